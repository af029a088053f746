/*
 * Connects ShowHoroscope's annotated fields to views in an inflated layout and later releases
 * them. The constructor finds each required view by id in source and assigns it to the matching
 * field of the target fragment. For the four share-related icons it also keeps a reference to the
 * view and attaches a debouncing click listener that forwards to target.onViewClicked. unbind
 * clears every field it set and removes those listeners, and it may run only once per instance.
 */
package example.example.example.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import bangla.daily.rashifal2018.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.google.android.gms.ads.AdView;
import com.mursaat.extendedtextview.AnimatedGradientTextView;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class ShowHoroscope_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null target marks the binding as already cleared.
   */
  private ShowHoroscope target;

  /**
   * Kept so that unbind can detach the click listener attached to this view.
   */
  private View speakView;
  private View whatsappView;
  private View shareView;
  private View copyView;

  public ShowHoroscope_ViewBinding(final ShowHoroscope target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another class; the quoted
    // text names the field in that error.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adViewContainer, "field 'adContainer'", RelativeLayout.class);
    target.gBanner = Utils.findRequiredViewAsType(source, R.id.adView, "field 'gBanner'", AdView.class);
    target.signImage = Utils.findRequiredViewAsType(source, R.id.signImage, "field 'signImage'", ImageView.class);
    target.signName = Utils.findRequiredViewAsType(source, R.id.signName, "field 'signName'", AnimatedGradientTextView.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabStrip, "field 'tabStrip'", NavigationTabStrip.class);
    target.horoscopeText = Utils.findRequiredViewAsType(source, R.id.horoscopeText, "field 'horoscopeText'", TextView.class);
    target.textAreaScroller = Utils.findRequiredViewAsType(source, R.id.textAreaScroller, "field 'textAreaScroller'", ScrollView.class);
    // Looked up untyped first because the same view is both cast into a field and given a
    // listener; the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.speak, "field 'speak' and method 'onViewClicked'");
    target.speak = Utils.castView(view, R.id.speak, "field 'speak'", MaterialIconView.class);
    speakView = view;
    // Forwards to the fragment through ButterKnife's debounce, which ignores clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsapp, "field 'whatsapp' and method 'onViewClicked'");
    target.whatsapp = Utils.castView(view, R.id.whatsapp, "field 'whatsapp'", MaterialIconView.class);
    whatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", MaterialIconView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", MaterialIconView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three icons are bound only as fields, with no listener; their click handling is set in
    // the fragment.
    target.pSize = Utils.findRequiredViewAsType(source, R.id.pSize, "field 'pSize'", MaterialIconView.class);
    target.mSize = Utils.findRequiredViewAsType(source, R.id.mSize, "field 'mSize'", MaterialIconView.class);
    target.tColor = Utils.findRequiredViewAsType(source, R.id.tColor, "field 'tColor'", MaterialIconView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowHoroscope target = this.target;
    // Target is read and then set to null, so a second unbind fails at once instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
    target.gBanner = null;
    target.signImage = null;
    target.signName = null;
    target.tabStrip = null;
    target.horoscopeText = null;
    target.textAreaScroller = null;
    target.speak = null;
    target.whatsapp = null;
    target.share = null;
    target.copy = null;
    target.pSize = null;
    target.mSize = null;
    target.tColor = null;
    target.duration = null;

    // Listeners are removed through the stored views, which are still held here even though the
    // target's fields are already null.
    speakView.setOnClickListener(null);
    speakView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
