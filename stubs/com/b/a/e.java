// Stand-in for a colour-picker library: told of each colour tapped before "ok".
package com.b.a;

public interface e {
    void a(int selectedColor);
}
