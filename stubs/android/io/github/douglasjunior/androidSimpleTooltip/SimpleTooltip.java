/*
 * Stand-in for the SimpleTooltip library, which no registry reachable here serves. Written from this
 * app's calls only: the Builder chain of DashBorad and ClgChoiceNew, findViewById, show and dismiss.
 * It shows the content layout in a PopupWindow under the anchor, with a strip in the arrow colour on top.
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class SimpleTooltip {

    private final PopupWindow popupWindow;
    private final View contentView;
    private final View anchorView;
    private final int gravity;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        gravity = builder.gravity;
        LinearLayout frame = new LinearLayout(builder.context);
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.setBackgroundColor(Color.WHITE);
        // The arrow here is a flat strip 4 dp tall across the tooltip's top, where the library
        // draws a triangular arrow pointing at the anchor.
        View arrow = new View(builder.context);
        arrow.setBackgroundColor(builder.arrowColor);
        float density = builder.context.getResources().getDisplayMetrics().density;
        frame.addView(arrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (4 * density)));
        contentView = LayoutInflater.from(builder.context).inflate(builder.contentLayoutId, frame, false);
        contentView.setContentDescription(builder.text);
        frame.addView(contentView);
        popupWindow = new PopupWindow(frame, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // modal: a touch outside closes the tooltip and does not reach the screen below
        popupWindow.setOutsideTouchable(builder.modal);
        popupWindow.setFocusable(builder.modal);
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void show() {
        popupWindow.showAsDropDown(anchorView, 0, 0, gravity);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int gravity;
        private boolean modal;
        private int arrowColor = Color.BLACK;
        private CharSequence text;
        private int contentLayoutId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder modal(boolean modal) {
            this.modal = modal;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder contentView(int layoutId) {
            this.contentLayoutId = layoutId;
            return this;
        }

        public SimpleTooltip build() {
            if (anchorView == null) {
                throw new IllegalArgumentException("anchorView is required");
            }
            return new SimpleTooltip(this);
        }
    }
}
