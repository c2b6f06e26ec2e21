package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

/**
 * A file attached to an info item (its id and type travel as BinFileFID / BinMime on the item).
 */
public class BinaryFile implements Serializable {
}
