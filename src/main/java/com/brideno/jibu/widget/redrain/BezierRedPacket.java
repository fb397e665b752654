package com.brideno.jibu.widget.redrain;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.galmera.clibrary.util.LogUtil;
import com.brideno.jibu.R;
import com.brideno.jibu.StringDecryptor;

import java.util.ArrayList;

public class BezierRedPacket extends View {
    private int viewHeight;
    private int[] bitmapResIds = {R.mipmap.red_packet_one, R.mipmap.red_packet_two};
    private int viewWidth;
    private int packetCount;
    private Bitmap packetBitmap1;
    private Bitmap packetBitmap2;
    private ArrayList<RedPacketParticle> particles = new ArrayList<>();
    private ValueAnimator animator;
    private RedPacketMode packetMode;
    private Paint paint;

    public BezierRedPacket(Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RedPacketStyle);
        packetCount = typedArray.getInt(0, 20);
        typedArray.recycle();
        setup();
    }

    private void recycleParticles() {

        for (RedPacketParticle val : particles) {
            val.recycle();
        }
        particles.clear();
    }

    private Bitmap loadBitmap(int res) {
        Bitmap test = BitmapFactory.decodeResource(getResources(), res);
        Log.d(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("") + test.getAllocationByteCount());
        BitmapFactory.Options info = new BitmapFactory.Options();
        info.inPreferredConfig = Bitmap.Config.RGB_565;
        info.inJustDecodeBounds = true;
        Bitmap preview_bitmap = BitmapFactory.decodeResource(getResources(), res, info);
        Log.d(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("") + info.outWidth
                + StringDecryptor.decrypt("") + info.outHeight);
        int reqWidth = 40;
        int reqHeight = 40;
        info.inSampleSize = calculateInSampleSize(info, reqWidth, reqHeight);
        info.inJustDecodeBounds = false;
        preview_bitmap = BitmapFactory.decodeResource(getResources(), res, info);

        Log.d(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("") + info.outWidth
                + StringDecryptor.decrypt("") + info.outHeight);
        Log.d(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("") + preview_bitmap.getByteCount());
        preview_bitmap = BitmapFactory.decodeResource(getResources(), res, info);
        return preview_bitmap;
    }

    private void setup() {
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        packetBitmap1 = loadBitmap(bitmapResIds[0]);
        packetBitmap2 = loadBitmap(bitmapResIds[1]);
        animator = ValueAnimator.ofInt(0, 1);
        animator.setDuration(1500);
        animator.addUpdateListener(animation -> onAnimationUpdate(animation));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                stop();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        invalidate();
    }

    public int calculateInSampleSize(BitmapFactory.Options info, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = info.outHeight;
        final int width = info.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public boolean isAnimating() {
        return animator.isRunning();
    }

    public void start(RedPacketMode mode) {
        LogUtil.log(StringDecryptor.decrypt("") + viewWidth + StringDecryptor.decrypt("") + viewHeight,
                StringDecryptor.decrypt(""));
        packetMode = mode;
        recycleParticles();
        setRedPacketCount(packetCount);
        animator.start();
    }

    public void stop() {
        recycleParticles();
        if (animator.isRunning()) animator.cancel();

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Matrix matrix;
        for (int i = 0; i < particles.size(); ++i) {
            RedPacketParticle val = particles.get(i);
            if (val.visible) {
                matrix = new Matrix();
                matrix.postRotate(val.rotation);
                matrix.postTranslate(val.x, val.y);
                LogUtil.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + val.x);
                LogUtil.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + val.y);
                switch (packetMode) {
                    case LEFT_SIDE:
                        canvas.drawBitmap(packetBitmap1, matrix, paint);
                        break;
                    case RIGHT_SIDE:
                        canvas.drawBitmap(packetBitmap2, matrix, paint);
                        break;
                    case BOTH_SIDE:
                        if ((i % 2) == 0) {
                            canvas.drawBitmap(packetBitmap1, matrix, paint);
                        } else {
                            canvas.drawBitmap(packetBitmap2, matrix, paint);
                        }
                }


            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        LogUtil.log(StringDecryptor.decrypt("") + viewWidth + StringDecryptor.decrypt("") + viewHeight,
                StringDecryptor.decrypt(""));
    }

    /**
     * 设置显示红包个数 数量
     */
    public void setRedPacketCount(int count) {
        if (bitmapResIds == null || bitmapResIds.length == 0) {
            return;
        }

        for (int index = 0; index < count; ++index) {
            RedPacketParticle val = null;
            LogUtil.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + viewWidth / 2);
            LogUtil.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + viewHeight / 2);
            switch (packetMode) {
                case BOTH_SIDE:
                    // Even packets fly to the right side, odd ones to the left side
                    if ((index % 2) == 0) {
                        val = new RedPacketParticle(viewWidth / 2, viewHeight / 2, viewWidth - viewWidth / 5, 0, index);
                    } else {
                        val = new RedPacketParticle(viewWidth / 2, viewHeight / 2, viewWidth / 5, 0, index);
                    }
                    break;
                case LEFT_SIDE:
                    val = new RedPacketParticle(viewWidth / 2, viewHeight / 2, viewWidth - viewWidth / 5, 0, index);
                    break;
                case RIGHT_SIDE:
                    val = new RedPacketParticle(viewWidth / 2, viewHeight / 2, viewWidth / 5, 0, index);
                    break;
            }
            particles.add(val);
            val.start();

        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
