// Stand-in for a colour-picker library: its wheel types (this stand-in shows every type as a grid).
package com.b.a;

public class c_2 {
    public enum a {
        FLOWER
    }
}
