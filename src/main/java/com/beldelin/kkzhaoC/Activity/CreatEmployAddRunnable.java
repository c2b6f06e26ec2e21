/*
 * Runs the activity's addStaff with a fixed JSON string, so the call can be posted as a Runnable.
 */
package com.beldelin.kkzhaoC.Activity;

class CreatEmployAddRunnable implements Runnable
{
	final CreatEmployActivity activity;
	private final String json;
	CreatEmployAddRunnable(CreatEmployActivity activity,String json)
	{
		this.activity = activity;
		this.json = json;
	}
	@Override
	public void run()
	{
		activity.addStaff(json);
	}
}
