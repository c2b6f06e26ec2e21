/*
 * Plain pair of a name and a count; the empty constructor leaves null and 0.
 */
package com.beldelin.kkzhaoC.Activity;

public class NamedCount {
    public String name;
    public int count;

    public NamedCount() {
    }

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
