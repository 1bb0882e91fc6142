/*
 * A TextView that can load a font from assets, cut overflowing text to fit maxLines with a
 * coloured suffix, and draw its lines justified. Every setText passes through makeEndTextBuild,
 * which measures candidate strings with createWorkingLayout at the view's current width. Trimming
 * therefore happens only once the view has a width. When justifyAlign is set, onDraw stores the
 * text area width in mViewTextWidth and then draws each line from getLayout() itself. Lines that
 * need it are spread by drawJustifyTextForLine to fill that width.
 */
package com.by.aidog.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.by.aidog.baselibrary.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * justify alignment
 */
public class DogTextView extends AppCompatTextView {
    /**
     * Read from the justifyAlign attribute (default false). When true, onDraw skips the normal
     * TextView drawing and paints the lines itself.
     */
    private boolean justifyAlign;
    /**
     * Measured width minus left and right padding. It is recomputed in each justified onDraw
     * before drawTextWithJustify runs, and drawJustifyTextForLine and calculatorCharPositionToLeft
     * read it as the target line width.
     */
    private int mViewTextWidth;
    /**
     * Suffix placed after "..." when text overflows maxLines. While it is null, setText leaves
     * text untouched.
     */
    private SpannableString addEndText;
    public DogTextView(Context context) {
        this(context, null, R.attr.dogTextViewStyle);
    }

    public DogTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.dogTextViewStyle);
    }

    public DogTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        // defStyleAttr and defStyleRes are 0 here, so the dogTextViewStyle default style handed to
        // super does not supply these three custom attributes.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DogTextView, 0, 0);
        String typefaceValue = a.getString(R.styleable.DogTextView_textTypeFace);
        String addEndTextValue = a.getString(R.styleable.DogTextView_addEndText);
        justifyAlign = a.getBoolean(R.styleable.DogTextView_justifyAlign, false);
        if (addEndTextValue != null){
            addEndText = new SpannableString(addEndTextValue);
            // The span covers the whole suffix, and updateDrawState draws it without underline in
            // colorPrimarySecond.
            addEndText.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(context.getColor(R.color.colorPrimarySecond));
                }

                @Override
                public void onClick(View widget) {

                }
            }, 0, addEndTextValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Only plain values were taken from the array, so recycling it before the font is loaded
        // is fine.
        a.recycle();
        //设置字体
        if (!TextUtils.isEmpty(typefaceValue)) {
            try {
                // The attribute is a file name without extension: a value of "body" loads
                // "body.ttf" from the assets root. A missing or bad file is caught below, and the
                // default typeface stays.
                Typeface tf = Typeface.createFromAsset(context.getAssets(), typefaceValue + ".ttf");
                this.setTypeface(tf);
                // Font padding is dropped only when the custom font was applied.
                this.setIncludeFontPadding(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 创建在内容后面的 添加后缀内容
     * @param source 内容
     */
    private CharSequence makeEndTextBuild(CharSequence source,SpannableString endText){
        // A maxLines of zero or less, no suffix, no text or a view not laid out yet skips trimming.
        int maxLines = getMaxLines();
        // The ellipsis always sits between the kept text and the suffix.
        String endString = "...";
        if (maxLines > 0 && endText != null && source != null && getWidth() > 0) {
            // Spans in source are ignored when measuring, because the layout is built from the
            // plain string.
            Layout layout = createWorkingLayout(source.toString());
            // Text that already fits within maxLines is returned as is, without "..." or suffix.
            if (source.length() > 1 && layout.getLineCount() > maxLines) {
                String text = source.toString();
                String end = endString + endText.toString();
                Layout working = createWorkingLayout(text+end);
                try {
                    // Drops one trailing character per pass and rebuilds a layout each time, until
                    // text plus "..." plus suffix fits or one character is left. For example, with
                    // maxLines 2 and a 3-line result, characters go until the joined string wraps
                    // to 2 lines.
                    while (source.length() > 1 && working.getLineCount() > maxLines) {
                        source = source.subSequence(0, source.length() - 1);
                        working = createWorkingLayout(source.toString()+end);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The suffix is appended as the SpannableString itself, so its ClickableSpan
                // travels into the displayed text; "..." carries no span.
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                spannableString.append(source);
                spannableString.append(endString);
                spannableString.append(endText);
                return spannableString;
            }
        }
        return source;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Each call, including ones made by TextView internals, is measured and possibly trimmed
        // before reaching the base class.
        text = makeEndTextBuild(text,addEndText);
        super.setText(text, type);
    }


    /**
     * The layout uses the full view width from getWidth(), padding included, the view's line
     * spacing multiplier and zero extra spacing.
     */
    public Layout createWorkingLayout(String workingText) {
        return new StaticLayout(workingText, 0, workingText.length(), getPaint(), getWidth(), Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), 0.0f, false);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!justifyAlign){
            super.onDraw(canvas);
        }else {
            //获取文本显示的宽度（不含padding）
            mViewTextWidth = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
            drawTextWithJustify(canvas);
        }
    }

    /**
     * Only later setText calls use the new suffix. Text already shown is not re-trimmed.
     */
    public void setAddEndText(SpannableString addEndText) {
        this.addEndText = addEndText;
    }

    /**
     * 对文本进行分行自适应调整绘制宽度
     * @param canvas 画布
     */
    private void drawTextWithJustify(Canvas canvas) {
        TextPaint paint = getPaint();
        // Uses the view's own paint, set to the current state colour so pressed or disabled
        // colours still apply.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        // The text is drawn as a plain String, so span styling such as the suffix colour is not
        // used on this path.
        String text = getText().toString();
        // The first baseline is approximated as top padding plus text size. Each later line moves
        // down by getLineHeight rather than using the layout's own baselines.
        int startY = (int) (getPaddingTop()+getTextSize());
        Layout layout = getLayout();
        /* 按布局的行逐行绘制 */
        for (int i = 0; i < layout.getLineCount(); i++) {

            // Offsets come from the view's current layout, so this relies on the TextView having
            // been laid out.
            int streamStartPos = layout.getLineStart(i);
            int streamEndPos = layout.getLineEnd(i);
            /* 此处分割后的字符串可能还含有\n\r制表符等特殊字符 */
            String line = text.substring(streamStartPos, streamEndPos);
            /* 获取当前行实际的宽度*/
            float currentWidth = StaticLayout.getDesiredWidth(text, streamStartPos, streamEndPos, getPaint());
            // Empty lines and lines ending in '\n' are drawn left-aligned as they are. The last
            // line of the whole text is also never stretched.
            if (isLineNeedJustify(line)){
                if (i == layout.getLineCount() - 1){
                    //是尾行，直接绘制
                    canvas.drawText(line, getPaddingLeft(), startY, paint);
                }else {
                    // 非尾行，需要自适应微调
                    drawJustifyTextForLine(canvas, line, currentWidth, startY);
                }
            }else {
                canvas.drawText(line, getPaddingLeft(), startY, paint);
            }
            // The line height is added after every line, whether or not that line was justified.
            startY += getLineHeight();
        }
    }

    /**
     * 按微调后的间距绘制一行
     *
     * @param canvas           画布
     * @param line             要绘制的行文本
     * @param currentLineWidth 当前行文本的实际宽度
     * @param lineStartY       Y值
     */
    private void drawJustifyTextForLine(Canvas canvas, String line, float currentLineWidth, int lineStartY) {
        // startX moves right as each piece is drawn; the two-space indent below shifts it first.
        String trimTextLine = line;
        float startX = getPaddingLeft();
        // An indented first line draws two spaces, then continues from index 2.
        // isFirstLineOfParagraph guarantees length > 3.
        if (isFirstLineOfParagraph(line)){
            canvas.drawText("  ", startX, lineStartY, getPaint());  //顶头两个空格
            startX += StaticLayout.getDesiredWidth("  ",getPaint());
            trimTextLine = line.substring(2);
        }
        float xOffset;
        // Any ASCII letter puts the line in word mode, where gaps go after words; otherwise extra
        // space goes between every character.
        if (isContentABC(trimTextLine)) {
            //非中文模式
            String[] split = trimTextLine.split(" ");
            xOffset = mViewTextWidth - currentLineWidth;
            if (split.length>1){
                // Slack is shared across word boundaries. With a width of 300, a line of 270 and 4
                // words, each gap gets 30/3 = 10 px.
                xOffset = (mViewTextWidth - currentLineWidth) / (split.length - 1);
            }
            for (int i = 0; i < split.length; i++){
                String word = split[i] + " ";
                float x = 0f;
                // A single-word line, or any Han-containing word before the last, is spread per
                // character instead. For the word "中文字 " (4 chars) with xOffset 9, each character
                // is followed by 3 px.
                if (split.length == 1 || (isContentHanZi(word) && i<split.length-1)){
                    //逐字符绘制
                    float charOffset = word.length() > 1 ? xOffset / (word.length() - 1) : xOffset;
                    for (int c = 0;c < word.length();c ++){
                        String charAt = String.valueOf(word.charAt(c));
                        x = StaticLayout.getDesiredWidth(charAt, getPaint());
                        canvas.drawText(charAt, startX, lineStartY, getPaint());
                        startX += x + charOffset;
                    }
                }else {
                    // The appended space is measured and drawn with the word, and xOffset is added
                    // after it.
                    x = StaticLayout.getDesiredWidth(word, getPaint());
                    canvas.drawText(word, startX, lineStartY, getPaint());
                    startX += x + xOffset;
                }
            }
        }else {
            //中文模式 逐字符分散绘制
            xOffset = (mViewTextWidth - currentLineWidth) / (trimTextLine.length() - 1);
            for (int i = 0; i < trimTextLine.length(); i++) {
                String currentChar = String.valueOf(trimTextLine.charAt(i));// 逐个获取字符
                float currentCharWidth = StaticLayout.getDesiredWidth(currentChar, getPaint());
                canvas.drawText(currentChar, startX, lineStartY, getPaint());
                startX += currentCharWidth + xOffset;
            }
        }
    }


    /**
     * 计算特定字符的左侧的起始x值 如果是最后一个字节，就直接绘制
     *
     * @param lineIdx 当前处理行的游标
     * @param index   字符所在的位置
     * @return 该字符的左侧位置的x起始值
     */
    private float calculatorCharPositionToLeft(final int lineIdx, final int index) {
        String text = getText().toString();
        Layout layout = getLayout();
        int streamStartPos = layout.getLineStart(lineIdx);
        int streamEndPos = layout.getLineEnd(lineIdx); // 行尾字符的下一字符位置
        String currentLine = text.substring(streamStartPos, streamEndPos);
        if (currentLine.equals("\n")) {
            //换行符 直接顶头
            return getPaddingLeft();
        }
        // The first character is pinned to the left padding, and the last one to the right edge of
        // the text area.
        if (streamStartPos == index) {
            //开始字符 直接顶头
            return getPaddingLeft();
        } else if(index == streamEndPos - 1) {
            //尾字符
            return getPaddingLeft() + mViewTextWidth;
        }else {
            //中间字符
            String beforeTextLine = text.substring(streamStartPos, index);    //该段落行的起始位置到当前字符的前一个字符串
            float currentWidth = StaticLayout.getDesiredWidth(text, streamStartPos, streamEndPos, getPaint());
            // For a middle character the result is the preceding text width, plus one gap per
            // preceding character, plus the left padding. With a width of 300, a line of 280 over
            // 11 characters and index 3 past the start, 3 × 2 = 6 px is added.
            float widthPerSpace = (mViewTextWidth - currentWidth) / (currentLine.length() - 1);
            return StaticLayout.getDesiredWidth(beforeTextLine, getPaint()) + (index - streamStartPos) * widthPerSpace + getPaddingLeft();
        }
    }

    /**
     * 是否是需要微调的首行
     * @param line 文本行
     * @return  true：是首行
     */
    private boolean isFirstLineOfParagraph(String line) {
        // Requires two leading spaces and more than three characters, so substring(2) has text
        // left.
        return line.length()>3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    /**
     * 是否需要为微调的行
     *
     * @param trimmedLine 预处理后的文本行
     * @return true：需要 false：不需要
     */
    private boolean isLineNeedJustify(String trimmedLine) {
        // Only non-empty lines that do not end in a newline are stretched.
        return trimmedLine.length() != 0 && trimmedLine.charAt(trimmedLine.length() - 1) != '\n';
    }

    /**
     * 是否含有英文字母
     */
    private boolean isContentABC(String str){
        // matches() needs the whole string to fit, and the surrounding ".*" lets a single letter
        // anywhere count.
        Pattern p = Pattern.compile(".*[a-zA-Z]+.*");
        Matcher m = p.matcher(str);
        return m.matches();
    }
    private boolean isContentHanZi(String str){
        // The range is the CJK Unified Ideographs block, so any common Chinese character in the
        // string makes this true.
        Pattern p = Pattern.compile(".*[\\u4e00-\\u9fa5]+.*");
        Matcher m = p.matcher(str);
        return m.matches();
    }
    //匹配标点符号
    private boolean isUnicodeSymbol(String message) {
        String pattern = ".*[`~!@#$^&*()=|{}':;',\\[\\].<>/?~！@#￥……&*（）——|{}【】‘；：”“'。，、？]$+.*";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(message);
        return m.matches();
    }
}
