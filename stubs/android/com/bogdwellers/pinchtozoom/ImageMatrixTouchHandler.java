/*
 * Stand-in for the pinch-to-zoom library's ImageMatrixTouchHandler, which no registry reachable here
 * serves. Written from PhotoViewWenActivity's call only: a touch listener for an ImageView that zooms
 * its image matrix by the change in distance of two fingers, around their midpoint, and moves it with
 * the midpoint.
 */
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ImageMatrixTouchHandler implements View.OnTouchListener {

    private final Matrix startMatrix = new Matrix();
    private float startDistance;
    private float startMidX;
    private float startMidY;
    private boolean pinching;

    public ImageMatrixTouchHandler(Context context) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!(view instanceof ImageView)) {
            return false;
        }
        ImageView imageView = (ImageView) view;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    startMatrix.set(imageView.getImageMatrix());
                    startDistance = distance(event);
                    startMidX = (event.getX(0) + event.getX(1)) / 2;
                    startMidY = (event.getY(0) + event.getY(1)) / 2;
                    pinching = startDistance > 0;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pinching && event.getPointerCount() >= 2) {
                    float scale = distance(event) / startDistance;
                    float midX = (event.getX(0) + event.getX(1)) / 2;
                    float midY = (event.getY(0) + event.getY(1)) / 2;
                    Matrix matrix = new Matrix(startMatrix);
                    matrix.postScale(scale, scale, startMidX, startMidY);
                    matrix.postTranslate(midX - startMidX, midY - startMidY);
                    imageView.setImageMatrix(matrix);
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pinching = false;
                return true;
            default:
                return true;
        }
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
