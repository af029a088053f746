package example.example.example.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import bangla.daily.rashifal2018.R;

import butterknife.Unbinder;
import butterknife.a.a;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.google.android.gms.ads.AdView;
import com.mursaat.extendedtextview.AnimatedGradientTextView;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class ShowHoroscope_ViewBinding implements Unbinder {
  private ShowHoroscope target;

  private View speakView;
  private View whatsappView;
  private View shareView;
  private View copyView;

  public ShowHoroscope_ViewBinding(final ShowHoroscope target, View source) {
    this.target = target;

    View view;
    target.adContainer = butterknife.a.b.a(source, R.id.adViewContainer, "field 'adContainer'", RelativeLayout.class);
    target.gBanner = butterknife.a.b.a(source, R.id.adView, "field 'gBanner'", AdView.class);
    target.signImage = butterknife.a.b.a(source, R.id.signImage, "field 'signImage'", ImageView.class);
    target.signName = butterknife.a.b.a(source, R.id.signName, "field 'signName'", AnimatedGradientTextView.class);
    target.tabStrip = butterknife.a.b.a(source, R.id.tabStrip, "field 'tabStrip'", NavigationTabStrip.class);
    target.horoscopeText = butterknife.a.b.a(source, R.id.horoscopeText, "field 'horoscopeText'", TextView.class);
    target.textAreaScroller = butterknife.a.b.a(source, R.id.textAreaScroller, "field 'textAreaScroller'", ScrollView.class);
    // Clickable views are looked up first and cast afterwards. The same view is both stored in the
    // field and given a listener that forwards to onViewClicked.
    view = butterknife.a.b.a(source, R.id.speak, "field 'speak' and method 'onViewClicked'");
    target.speak = butterknife.a.b.b(view, R.id.speak, "field 'speak'", MaterialIconView.class);
    speakView = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = butterknife.a.b.a(source, R.id.whatsapp, "field 'whatsapp' and method 'onViewClicked'");
    target.whatsapp = butterknife.a.b.b(view, R.id.whatsapp, "field 'whatsapp'", MaterialIconView.class);
    whatsappView = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = butterknife.a.b.a(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = butterknife.a.b.b(view, R.id.share, "field 'share'", MaterialIconView.class);
    shareView = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = butterknife.a.b.a(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = butterknife.a.b.b(view, R.id.copy, "field 'copy'", MaterialIconView.class);
    copyView = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pSize = butterknife.a.b.a(source, R.id.pSize, "field 'pSize'", MaterialIconView.class);
    target.mSize = butterknife.a.b.a(source, R.id.mSize, "field 'mSize'", MaterialIconView.class);
    target.tColor = butterknife.a.b.a(source, R.id.tColor, "field 'tColor'", MaterialIconView.class);
    target.duration = butterknife.a.b.a(source, R.id.duration, "field 'duration'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowHoroscope target = this.target;
    // Target is cleared before the fields, so any later unbind call fails here.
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

    // Each listener holds the final target parameter, so clearing it keeps the views from
    // referencing the fragment after unbind.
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
