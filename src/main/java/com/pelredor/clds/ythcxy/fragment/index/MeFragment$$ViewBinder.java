/*
 * Binds the views of the MeFragment layout into the fragment's fields and routes clicks on eleven
 * of them to target.onViewClicked. bind looks up each view by id, casts it into the matching
 * field, and records every clickable view in an InnerUnbinder. That unbinder later detaches the
 * listeners and nulls the fields. A bind call must be paired with at most one unbind call on the
 * returned object.
 */
package com.pelredor.clds.ythcxy.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment$$ViewBinder<T extends com.pelredor.clds.ythcxy.fragment.index.MeFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be stored in it as soon as that view is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.head_sculpture, "field 'headSculpture' and method 'onViewClicked'");
    target.headSculpture = finder.castView(view, R.id.head_sculpture, "field 'headSculpture'");
    // The view is kept here as well as in the target field because unbind must still reach it to
    // clear its listener.
    unbinder.headSculptureView = view;
    // The debouncing listener drops a click delivered before the previous debounced click has
    // finished being handled, so a double tap does not open two screens; the anonymous class
    // captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and no unbinder field; unbind only nulls their target
    // field.
    view = finder.findRequiredView(source, R.id.my_company_name, "field 'myCompanyName'");
    target.myCompanyName = finder.castView(view, R.id.my_company_name, "field 'myCompanyName'");
    view = finder.findRequiredView(source, R.id.release_goods, "field 'releaseGoods' and method 'onViewClicked'");
    target.releaseGoods = finder.castView(view, R.id.release_goods, "field 'releaseGoods'");
    unbinder.releaseGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relese_line, "field 'releseLine' and method 'onViewClicked'");
    target.releseLine = finder.castView(view, R.id.relese_line, "field 'releseLine'");
    unbinder.releseLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_collect, "field 'myCollect' and method 'onViewClicked'");
    target.myCollect = finder.castView(view, R.id.my_collect, "field 'myCollect'");
    unbinder.myCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id line1 is assigned to the field collectionLine, so the id and field names do
    // not match here.
    view = finder.findRequiredView(source, R.id.line1, "field 'collectionLine'");
    target.collectionLine = finder.castView(view, R.id.line1, "field 'collectionLine'");
    view = finder.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onViewClicked'");
    target.feedback = finder.castView(view, R.id.feedback, "field 'feedback'");
    unbinder.feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cus_phone, "field 'cusPhone' and method 'onViewClicked'");
    target.cusPhone = finder.castView(view, R.id.cus_phone, "field 'cusPhone'");
    unbinder.cusPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'");
    target.imageView3 = finder.castView(view, R.id.imageView3, "field 'imageView3'");
    view = finder.findRequiredView(source, R.id.for_our, "field 'forOur' and method 'onViewClicked'");
    target.forOur = finder.castView(view, R.id.for_our, "field 'forOur'");
    unbinder.forOurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shareware, "field 'shareware' and method 'onViewClicked'");
    target.shareware = finder.castView(view, R.id.shareware, "field 'shareware'");
    unbinder.sharewareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.high_opinion, "field 'highOpinion' and method 'onViewClicked'");
    target.highOpinion = finder.castView(view, R.id.high_opinion, "field 'highOpinion'");
    unbinder.highOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.haoping, "field 'haoping' and method 'onViewClicked'");
    target.haoping = finder.castView(view, R.id.haoping, "field 'haoping'");
    unbinder.haopingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView4, "field 'imageView4'");
    target.imageView4 = finder.castView(view, R.id.imageView4, "field 'imageView4'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.colophon, "field 'colophon' and method 'onViewClicked'");
    target.colophon = finder.castView(view, R.id.colophon, "field 'colophon'");
    unbinder.colophonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_fabu, "field 'imageFabu'");
    target.imageFabu = finder.castView(view, R.id.image_fabu, "field 'imageFabu'");
    view = finder.findRequiredView(source, R.id.text_fabu, "field 'textFabu'");
    target.textFabu = finder.castView(view, R.id.text_fabu, "field 'textFabu'");
    return unbinder;
  }

  /**
   * Protected factory hook, so a subclass of this binder can supply its own InnerUnbinder
   * subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target and every view that received a click listener, so the bindings made in
   * bind can be reversed.
   */
  protected static class InnerUnbinder<T extends com.pelredor.clds.ythcxy.fragment.index.MeFragment> implements Unbinder {
    /**
     * Set to null once unbinding has happened, and doubles as the already-unbound flag.
     */
    private T target;

    View headSculptureView;

    View releaseGoodsView;

    View releseLineView;

    View myCollectView;

    View feedbackView;

    View cusPhoneView;

    View forOurView;

    View sharewareView;

    View highOpinionView;

    View haopingView;

    View colophonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails fast instead of touching views whose listeners were already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) completes, so the field reset runs against a live
      // reference.
      target = null;
    }

    /**
     * Detaches each stored listener and nulls every field that bind set. Each listener holds the
     * fragment through its captured target, so clearing them lets the views outlive the fragment
     * without keeping it reachable.
     */
    protected void unbind(T target) {
      headSculptureView.setOnClickListener(null);
      target.headSculpture = null;

      target.myCompanyName = null;

      releaseGoodsView.setOnClickListener(null);
      target.releaseGoods = null;

      releseLineView.setOnClickListener(null);
      target.releseLine = null;

      myCollectView.setOnClickListener(null);
      target.myCollect = null;
      target.collectionLine = null;

      feedbackView.setOnClickListener(null);
      target.feedback = null;

      cusPhoneView.setOnClickListener(null);
      target.cusPhone = null;

      target.imageView3 = null;

      forOurView.setOnClickListener(null);
      target.forOur = null;

      sharewareView.setOnClickListener(null);
      target.shareware = null;

      target.textView3 = null;

      highOpinionView.setOnClickListener(null);
      target.highOpinion = null;

      haopingView.setOnClickListener(null);
      target.haoping = null;

      target.imageView4 = null;

      target.textView2 = null;

      colophonView.setOnClickListener(null);
      target.colophon = null;

      target.imageFabu = null;

      target.textFabu = null;
    }
  }
}
