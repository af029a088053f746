// Stand-in for ButterKnife's shrunk click listener: it forwards each click to a(View).
package butterknife.a;

import android.view.View;

public abstract class a implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
