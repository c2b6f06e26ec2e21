/*
 * Declares an empty final class with no members of its own.
 */
package com.beldelin.kkzhaoC.Activity;

public final class UnusedResourceHolder {

}
