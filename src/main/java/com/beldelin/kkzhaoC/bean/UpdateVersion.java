package com.beldelin.kkzhaoC.bean;

/**
 * A new version pushed by the server (CheckVersion): the downloaded package, its description,
 * whether the update is forced (Mandatory 1) and its version name.
 */
public class UpdateVersion {
	private String FilePath;
	private String VerDesc;
	private int Mandatory;
	private String VerName;

	public String getFilePath() {
		return FilePath;
	}

	public void setFilePath(String filePath) {
		FilePath = filePath;
	}

	public String getVerDesc() {
		return VerDesc;
	}

	public void setVerDesc(String verDesc) {
		VerDesc = verDesc;
	}

	public int getMandatory() {
		return Mandatory;
	}

	public void setMandatory(int mandatory) {
		Mandatory = mandatory;
	}

	public String getVerName() {
		return VerName;
	}

	public void setVerName(String verName) {
		VerName = verName;
	}
}
