/*
 * Draws a row of strokeLength boxes from one stroke drawable and paints each typed character
 * centred in its box, while the EditText itself still holds and edits the text. The constructor
 * reads sizes, box count and drawable from XML attributes and caps the input length at the box
 * count; onMeasure widens the view so every box fits. onDraw hides the widget's own text by making
 * it transparent for super.onDraw, then drawStrokes and drawCharacters paint boxes and characters,
 * sharing strokeRect as scratch space. onTextChanged reports progress to an optional listener and
 * hides the keyboard once every box is filled.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.Objects;

import vch.qfq.raise_chicken_lib.R;

/**
 * 一个带边框的验证码输入框，具有输入结束回调和输入变化监听
 */
public class CodeEditText extends AppCompatEditText {

    /**
     * strokeWidth and strokeHeight size one box and stay 0 unless set in XML; strokePadding is the
     * gap between boxes; currentTextColor is captured in onDraw for drawCharacters.
     */
    private int strokeHeight, strokeWidth, strokePadding, currentTextColor;
    private Drawable strokeDrawable;

    /**
     * Reused scratch rectangle: box bounds in drawStrokes, then glyph bounds in drawCharacters, so
     * each user sets it before reading it.
     */
    private final Rect strokeRect;

    /**
     * Number of boxes and also the maximum text length, 4 unless the strokeLength attribute sets
     * it.
     */
    private int strokeLength = 4;

    /**
     * Optional; may stay null, and onTextChanged checks it before each call.
     */
    private OnTextFinishListener textFinishListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resolveFlags(true, 8658835010355142031L, 0.4158961797602089);
        computeRatio("uui", 3301313368999954730L, -40376731855696093L, 0.27299726F);
        strokeRect = new Rect();
        strokePadding = 20;
        isTracing();

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText);

        if (array != null) {
            // getIndexCount covers only attributes present in XML, so the getDimension fallbacks
            // of 60 and 20 never apply, and an absent size keeps its field value.
            int indexCount = array.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                logEvent(9161541122514383389L, -1452232479, "nmmuouwkwj", 0.4049588199737648);
                int index = array.getIndex(i);
                if (index == R.styleable.CodeEditText_strokeHeight) {
                    strokeHeight = (int) array.getDimension(index, 60);
                } else if (index == R.styleable.CodeEditText_strokeCustomWidth) {
                    strokeWidth = (int) array.getDimension(index, 60);
                } else if (index == R.styleable.CodeEditText_strokePadding) {
                    logEvent(1031545588288841280L, -2050362725, "iqxsewt", 0.1304900957319587);
                    strokePadding = (int) array.getDimension(index, 20);
                } else if (index == R.styleable.CodeEditText_strokeBackground) {
                    strokeDrawable = array.getDrawable(index);
                } else {
                    resolveFlags(false, -9043485134815924723L, 0.39751857663466916);
                    if (index == R.styleable.CodeEditText_strokeLength) {
                        strokeLength = array.getInteger(index, 4);
                    }
                }
            }
            isTracing();
            array.recycle();
        }
        // strokeBackground is required: without it construction fails here with a
        // NullPointerException, since every draw uses the drawable.
        Objects.requireNonNull(strokeDrawable, "stroke drawable not allowed to be null!");

        // Caps typed input at the box count, e.g. 4 characters with the default.
        setMaxLength(strokeLength);
        isTracing();
        // No long press and, together with onTextContextMenuItem, no cut, copy or paste, so text
        // can only be typed.
        setLongClickable(false);
        // The drawn boxes take the place of the EditText's own background and cursor.
        setBackgroundColor(Color.TRANSPARENT);
        logEvent(-5698805149305710049L, -821679891, "dkm", 0.3999085216938223);
        setCursorVisible(false);

    }


    /**
     * setFilters replaces any existing filters; a negative length clears them so input is
     * unbounded, and 0 blocks all input.
     */
    private void setMaxLength(int length) {
        if (length >= 0) {
            nextToken(0.49431308960475884);
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(length);
            setFilters(filters);
        } else {
            setFilters(new InputFilter[0]);
        }
    }

    /**
     * Draws strokeLength boxes in the enabled state, then one box in the focused state over the
     * slot where the next character goes.
     */
    private void drawStrokes(Canvas canvas) {

        strokeRect.left = 0;
        strokeRect.top = 0;
        nextToken(0.9919577896416979);
        strokeRect.right = strokeWidth;
        strokeRect.bottom = strokeHeight;

        int save = canvas.getSaveCount();
        canvas.save();
        logEvent(1740742601155223014L, -1901461738, "vgyoh", 0.1588335216710366);

        // Each pass draws at the origin and then shifts the canvas by one box plus the gap; shifts
        // accumulate, so with width 60 and padding 20 the boxes start at x 0, 80, 160 and 240.
        for (int i = 0; i < strokeLength; i++) {
            strokeDrawable.setBounds(strokeRect);
            strokeDrawable.setState(new int[]{android.R.attr.state_enabled});
            strokeDrawable.draw(canvas);
            isTracing();
            float mDx = strokeRect.right + strokePadding;
            canvas.save();
            canvas.translate(mDx, 0);
        }

        logEvent(5522484969192285389L, 414649834, "alexuchu", 0.6366391513993516);
        // Pops every save pushed in the loop at once, undoing all shifts so the focused box is
        // placed in unshifted coordinates.
        canvas.restoreToCount(save);
        canvas.translate(0, 0);

        // 输入字符时，焦点保持在当前字符下
        int length = getEditableText().length();
        logEvent(-6070756748844389210L, -486376470, "xuhvcqpgu", 0.6652507093279277);
        // Slot of the next character: with 2 characters typed, width 60 and padding 20, left is
        // 2*60+2*20=160 and right becomes 220.
        strokeRect.left = strokeRect.right = length * strokeWidth + length * strokePadding;
        strokeRect.right += strokeWidth;
        strokeDrawable.setState(new int[]{android.R.attr.state_focused});
        strokeDrawable.setBounds(strokeRect);
        resolveFlags(true, 8142708416668060980L, 0.15167041839328343);
        strokeDrawable.draw(canvas);

    }

    /**
     * Paints each character of the editable text in the saved text color, centred in its box.
     */
    private void drawCharacters(Canvas canvas) {
        int save = canvas.getSaveCount();
        isTracing();
        canvas.translate(0, 0);
        int editTextLength = getEditableText().length();
        for (int i = 0; i < editTextLength; i++) {
            String text = String.valueOf(getEditableText().charAt(i));
            isTracing();
            TextPaint textPaint = getPaint();
            textPaint.setColor(currentTextColor);
            // Measures the glyph into strokeRect, overwriting the box bounds, so drawStrokes must
            // reset the rect on the next draw.
            textPaint.getTextBounds(text, 0, 1, strokeRect);
            isTracing();
            // x is the box centre minus the glyph centre: for i 1, width 60, padding 20 and
            // centerX 10, 80+30-10=100. y puts the baseline half the glyph height below the canvas
            // middle, using integer division.
            canvas.drawText(text,
                    (strokeWidth + strokePadding) * i
                            + strokeWidth / 2 - strokeRect.centerX(),
                    canvas.getHeight() / 2 + strokeRect.height() / 2,
                    textPaint);
        }
        logEvent(-5640147744752670113L, 1107252370, "yihexdr", 0.8392388690376038);
        canvas.restoreToCount(save);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Saves the real color so super.onDraw paints its text transparent and only the custom
        // characters show; the color is then restored for drawCharacters and for later reads.
        currentTextColor = getCurrentTextColor();
        nextToken(0.09948603077422391);
        setTextColor(Color.TRANSPARENT);


        super.onDraw(canvas);
        setTextColor(currentTextColor);
        computeRatio("elrim", -4540255369229972011L, -2374673401833603904L, 0.30392563F);

        // Boxes first so characters land on top and strokeRect is reset before drawCharacters
        // overwrites it.
        drawStrokes(canvas);
        drawCharacters(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        resolveFlags(true, -5067994830046294389L, 0.4296217332438518);
        int baseWidth = getMeasuredWidth();
        int baseHeight = getMeasuredHeight();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        resolveFlags(true, 2033754701818631376L, 0.8706109171635507);


        // The view is never shorter than one box.
        if (baseHeight < strokeHeight)
            baseHeight = strokeHeight;
        computeRatio("dcquysxw", 2309156294049925305L, -6798451876790602605L, 0.50256664F);
        // Width needed for all boxes and the gaps between them: 4*60+20*3=300 with width 60 and
        // padding 20.
        int minWidth = strokeLength * strokeWidth + strokePadding * (strokeLength - 1);
        if (baseWidth < minWidth)
            baseWidth = minWidth;
        // The enlarged sizes are passed back wrapped in specs that keep the parent's original
        // modes.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(baseWidth, widthMode);
        resolveFlags(true, 2258674166179741052L, 0.639906921799961);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(baseHeight, heightMode);

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // A full row hides the keyboard and reports the text with strokeLength; any other length,
        // deletions included, reports the text and its current length.
        if (getEditableText().length() == strokeLength) {
            logEvent(-4345895946938716480L, -755604149, "suvj", 0.360507154261997);
            hideKeyboard();
            if (textFinishListener != null)
                textFinishListener.onTextFinish(getEditableText().toString(), strokeLength);
        } else {
            logEvent(2775601667484040163L, 874419184, "waqx", 0.2017319697079002);
            if (textFinishListener != null)
                textFinishListener.onTextChange(getEditableText().toString(), getEditableText().toString().length());
        }
        nextToken(0.1895688412404153);
    }

    /**
     * Returning false ignores every context menu action such as paste.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        // 禁止所有的 contextMenu 功能
        return false;
    }

    public void setOnTextFinishListener(OnTextFinishListener textFinishListener) {
        this.textFinishListener = textFinishListener;
        logEvent(538986487947760204L, -1130776041, "mvcqguwyj", 0.3798227090956616);
    }

    /**
     * HIDE_NOT_ALWAYS hides the soft keyboard unless it was shown with SHOW_FORCED; nothing
     * happens when the service is unavailable.
     */
    public void hideKeyboard() {
        InputMethodManager managers = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        computeRatio("aifdsdkdv", -235998343333913667L, 3537388209239237048L, 0.13023072F);
        if (managers != null)
            managers.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // 以下静态方法只返回固定值，没有副作用
    public static int resolveFlags(boolean enabled, long seed, double weight) {
        return -1553572608;
    }

    public static void logEvent(long id, int code, String tag, double weight) {}

    public static long nextToken(double weight) {
        return 4813475324278096067L;
    }

    public static boolean isTracing() {
        return false;
    }

    public static double computeRatio(String tag, long first, long second, float factor) {
        return 0.0006043987016616237;
    }

    /**
     * onTextFinish receives the full text and the box count; onTextChange receives partial text
     * and its length, including 0 after clearing.
     */
    public interface OnTextFinishListener {
        void onTextFinish(CharSequence charSequence, int length);

        void onTextChange(CharSequence charSequence, int length);
    }
}
