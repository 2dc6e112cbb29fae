/*
 * Hosts one child view inside a window and sizes both the child and the window around it.
 * renderContent passes the composer to the value held in the content state. measureContent caps
 * the child with AT_MOST specs derived from the window attributes, the SDK level and the
 * useWindowInsets and keepWindowSize flags, and it may switch the window to full size.
 * layoutContent then centers the child inside the padding. When window insets are not used,
 * onApplyWindowInsets reports the gaps between the child and this view's edges.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class SheetContentView extends ComposeContainer implements InsetsListener {
    public final Window window;
    public ContentState content;
    public boolean dismissible;
    public boolean useWindowInsets;
    public boolean keepWindowSize;
    public boolean createCompositionOnAttach;

    /**
     * content starts as mutable state holding EmptyState3.emptyContent and is read again on every
     * renderContent call.
     */
    public SheetContentView(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = FlowUtils.createMutableState(EmptyState3.emptyContent);
        ViewBinder.bind(this, this);
        ViewAttacher.attach(this, new ClickListener(this, (byte) 1));
    }

    @Override
    public final void renderContent(int changedFlags, r52 composer) {
        composer.b0(1735448596);
        // changed is changedFlags with 4 or 2 ORed in, depending on composer.h(this); for example,
        // changedFlags 0 and a false result give 2, so (changed & 3) != 2 is false.
        int changed = (composer.h(this) ? 4 : 2) | changedFlags;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            ((x42) this.content.getValue()).l(composer, 0);
        } else {
            composer.U();
        }
        // The restart block captures the original changedFlags, not changed, and is set only when
        // composer.t returns a scope.
        ScopeUpdate endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableLambdaDispatch(this, changedFlags, (byte) 4);
        }
    }

    @Override
    public final rp7 onApplyWindowInsets(View view, rp7 insets) {
        if (!this.useWindowInsets) {
            View childAt = getChildAt(0);
            // Each gap between the child's edges and this view's edges is clamped at 0; for
            // example, a width of 1080 with the child's right edge at 1000 gives a right gap of
            // 80.
            int left = Math.max(0, childAt.getLeft());
            int top = Math.max(0, childAt.getTop());
            int right = Math.max(0, getWidth() - childAt.getRight());
            int bottom = Math.max(0, getHeight() - childAt.getBottom());
            // New insets are built from the four gaps only when some gap is positive; all-zero
            // gaps return the input unchanged.
            if (!(left == 0 && top == 0 && right == 0 && bottom == 0)) {
                return insets.a.r(left, top, right, bottom);
            }
        }
        return insets;
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.createCompositionOnAttach;
    }

    @Override
    public final void layoutContent(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        if (childAt != null) {
            // Despite the names, paddingRight and paddingBottom here hold the left-plus-right and
            // top-plus-bottom padding sums.
            int paddingRight = getPaddingRight() + getPaddingLeft();
            int paddingBottom = getPaddingBottom() + getPaddingTop();
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Centers the child in the space inside the padding, truncating toward zero: width
            // 1080, child 1000 and padding 20 per side give (1080 - 1000 - 40) / 2 = 20, so the
            // child starts at 40; a child wider than the space gets a negative offset and
            // overflows both sides.
            int paddingLeft = getPaddingLeft() + ((((right - left) - measuredWidth) - paddingRight) / 2);
            int paddingTop = getPaddingTop() + ((((bottom - top) - measuredHeight) - paddingBottom) / 2);
            childAt.layout(paddingLeft, paddingTop, measuredWidth + paddingLeft, measuredHeight + paddingTop);
        }
    }

    @Override
    public final void measureContent(int widthMeasureSpec, int heightMeasureSpec) {
        int availableHeight;
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.measureContent(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and -2 is WRAP_CONTENT, so the height limit is
        // recomputed only for an AT_MOST spec in a wrap-content window without keepWindowSize;
        // otherwise the spec size is used.
        if (heightMode != Integer.MIN_VALUE || this.keepWindowSize || this.window.getAttributes().height != -2) {
            availableHeight = heightSize;
        } else if (!this.useWindowInsets) {
            // The extra pixel lets a child that takes all the room measure one pixel past
            // heightSize, which meets the window-resize condition after setMeasuredDimension.
            availableHeight = heightSize + 1;
        } else {
            int sdk = Build.VERSION.SDK_INT;
            // Below SDK 30, and for SDK 30 and 31, helper objects derive the height from the
            // window; from SDK 32 the spec size is kept.
            if (sdk < 30) {
                availableHeight = WindowInsetsApi30.INSTANCE.availableHeight(this.window);
            } else if (sdk < 32) {
                availableHeight = WindowInsetsApi32.INSTANCE.availableHeight(this.window);
            } else {
                availableHeight = heightSize;
            }
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        // Negative room clamps to 0: a width of 10 with 24 px of horizontal padding gives 0.
        int childMaxWidth = widthSize - paddingRight;
        if (childMaxWidth < 0) {
            childMaxWidth = 0;
        }
        int childMaxHeight = availableHeight - paddingBottom;
        if (childMaxHeight < 0) {
            childMaxHeight = 0;
        }
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // Modes other than UNSPECIFIED (0) become AT_MOST with the padded limit, while UNSPECIFIED
        // passes the parent's spec through.
        childAt.measure(widthMode != 0 ? View.MeasureSpec.makeMeasureSpec(childMaxWidth, Integer.MIN_VALUE) : widthMeasureSpec, heightMode != 0 ? View.MeasureSpec.makeMeasureSpec(childMaxHeight, Integer.MIN_VALUE) : heightMeasureSpec);
        // 1073741824 is EXACTLY, which keeps the spec size; AT_MOST takes the smaller of the spec
        // size and child plus padding, and UNSPECIFIED takes child plus padding, so AT_MOST 1080
        // with a 900 px child and 40 px padding gives 940.
        if (widthMode == Integer.MIN_VALUE) {
            widthSize = Math.min(widthSize, childAt.getMeasuredWidth() + paddingRight);
        } else if (widthMode != 1073741824) {
            widthSize = childAt.getMeasuredWidth() + paddingRight;
        }
        if (heightMode == Integer.MIN_VALUE) {
            // AT_MOST is capped at heightSize, not availableHeight, so neither the extra pixel nor
            // a window-derived height can push the measured height past the spec.
            availableHeight = Math.min(heightSize, childAt.getMeasuredHeight() + paddingBottom);
        } else if (heightMode != 1073741824) {
            availableHeight = childAt.getMeasuredHeight() + paddingBottom;
        }
        setMeasuredDimension(widthSize, availableHeight);
        // Runs only while the window still has WRAP_CONTENT height, so after setLayout(-1, -1)
        // switches it to MATCH_PARENT the check fails on later passes.
        if (!this.useWindowInsets && childAt.getMeasuredHeight() + paddingBottom > heightSize && this.window.getAttributes().height == -2) {
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which is added even when
            // keepWindowSize prevents the resize.
            this.window.addFlags(Integer.MIN_VALUE);
            if (!this.keepWindowSize) {
                this.window.setLayout(-1, -1);
            }
        }
    }
}
