// Stand-in for a context-menu library: a dialog of menu items (icon, title) at the top right, under
// the action bar. A tap hands the item's position to the listener and closes the menu.
package com.yalantis.contextmenu.lib;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yalantis.contextmenu.lib.interfaces.OnMenuItemClickListener;

public class ContextMenuDialogFragment extends DialogFragment {
    private MenuParams params;
    private OnMenuItemClickListener listener;

    public static ContextMenuDialogFragment newInstance(MenuParams params) {
        ContextMenuDialogFragment menu = new ContextMenuDialogFragment();
        menu.params = params;
        return menu;
    }

    public void setItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public void show(FragmentManager fragmentManager, String tag) {
        show(fragmentManager.platform, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < params.items.size(); i++) {
            TextView item = new TextView(getActivity());
            item.setText(params.items.get(i).title);
            item.setCompoundDrawablesWithIntrinsicBounds(params.items.get(i).resource, 0, 0, 0);
            item.setCompoundDrawablePadding(24);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(24, 12, 48, 12);
            int position = i;
            item.setOnClickListener(v -> {
                listener.onMenuItemClick(v, position);
                dismiss();
            });
            list.addView(item);
        }
        dialog.setContentView(list);
        dialog.setCanceledOnTouchOutside(params.closableOutside);
        dialog.getWindow().setGravity(Gravity.TOP | Gravity.END);
        // Here actionBarSize only moves the menu down; in the library it sets the size of each
        // menu item.
        dialog.getWindow().getAttributes().y = params.actionBarSize;
        return dialog;
    }
}
