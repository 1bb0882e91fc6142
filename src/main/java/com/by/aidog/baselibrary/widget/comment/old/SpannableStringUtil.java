/*
 * Styles literal occurrences of given items in a fixed text. An item, a SpannableBean, supplies a
 * name plus an optional prefix and suffix. searchString joins those parts, finds every match in
 * the chosen range and attaches the item's style there. AtUserSpan and TopicSpan are the two item
 * kinds. They use "@" or "#" with a trailing space, and a clickable blue style that passes the
 * item's id, text and attached object to a listener set on the item.
 */
package com.by.aidog.baselibrary.widget.comment.old;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableStringUtil extends SpannableString {

	/**
	 * Kept so the overloads without an end can search to the end of the text.
	 */
	private final CharSequence source;
	private DLog l = DogUtil.l(this);

	public SpannableStringUtil(CharSequence source) {
		super(source);
		this.source = source;
	}

	/**
	 * getPrefix or getSuffix may return null to match the name without that part.
	 */
	public interface SpannableBean{
		CharSequence getChar();
		CharacterStyle getCharacterStyle();
		String getPrefix();
		String getSuffix();
	}

	/**
	 * start到end之间搜索检测出语句
	 * @param start
	 * @param end
	 * @param searchList
	 */
	public <T extends SpannableBean> void searchString(int start, int end, List<T> searchList){
		// Matching runs on the subrange, so match indices are relative and are shifted by start
		// when the span is set. Example: source "hi @Tom x" with Tom as an AtUserSpan matches
		// "@Tom " from 3 to 8.
		CharSequence searchText = this.subSequence(start, end);
		for(T item : searchList){
			String regex = item.getChar().toString();
			String prefix = item.getPrefix();
			String suffix = item.getSuffix();

			if(prefix != null){
				regex = prefix + regex;
			}

			if(suffix != null){
				regex += suffix;
			}

			// 按字面内容匹配，昵称或话题中的特殊字符不作为正则解释
			Pattern pattern = Pattern.compile(Pattern.quote(regex));

			Matcher matcher = pattern.matcher(searchText);

			// Each match asks the item for its style again; both item classes return a new span
			// each time, which matters because setting the same span object twice would move it
			// rather than add a second one.
			while (matcher.find()) {
				int findStartIndex = matcher.start();
				int findEndIndex = matcher.end();
				this.setSpan(item.getCharacterStyle(), start + findStartIndex, start + findEndIndex, SPAN_EXCLUSIVE_EXCLUSIVE);
			}

		}
	}

	public <T extends SpannableBean> void searchString(int start, List<T> searchList){
		searchString(start, source.length(), searchList);
	}

	public <T extends SpannableBean> void searchString(List<T> searchList){
		searchString(0, source.length(), searchList);
	}

	public void searchAtUser(int start, List<AtUserSpan> searchList){
		searchString(start, source.length(), searchList);
	}
	
	public void searchAtUser(List<AtUserSpan> searchList){
		searchString(0, source.length(), searchList);
	}

	public void searchTopic(List<TopicSpan> searchList){
		searchString(0, source.length(), searchList);
	}

	public static class AtUserSpan implements SpannableBean{

		private int userId;
		private String nickname;
		private DLog l = DogUtil.l(this);
		/**
		 * Only logs until setListener replaces it.
		 */
		private OnAtUserClickListener atUserClick = new OnAtUserClickListener() {
			@Override
			public void onSpannableItemClick(View view, int value, String content, Object object) {
				l.e("该@点击未配置");
			}
		};
		private Object object;

		public int getUserId() {
			return userId;
		}

		public void setUserId(int userId) {
			this.userId = userId;
		}

		public String getNickname() {
			return nickname;
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}

		public Object getObject() {
			return object;
		}

		public void setObject(Object object) {
			this.object = object;
		}

		public OnAtUserClickListener getListener() {
			return atUserClick;
		}

		public void setListener(OnAtUserClickListener atUserClick) {
			this.atUserClick = atUserClick;
		}

		@Override
		public CharSequence getChar() {
			return nickname;
		}

		@Override
		public CharacterStyle getCharacterStyle() {
			return new ClickableSpan() {

				@Override
				public void onClick(View widget) {
					l.e("点击行蓝色字体，" + ((TextView)widget).getText().toString() + ">>>" + userId);

					// setListener accepts null, in which case a click just logs.
					if(atUserClick != null){
						atUserClick.onSpannableItemClick(widget, userId, nickname, object);
					}

				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					// Overrides the link color and removes the underline that ClickableSpan draws
					// by default.
					ds.setColor(Color.parseColor("#1b82d2"));
					ds.setUnderlineText(false);
				}
			};
		}

		@Override
		public String getPrefix() {
			return "@";
		}

		@Override
		public String getSuffix() {
			// The space suffix is part of the matched text, so a name is styled only when a space
			// follows it.
			return " ";
		}
	}

	public static class TopicSpan implements SpannableBean{

		private Integer labelId;
		private String content;
		private DLog l = DogUtil.l(this);
		/**
		 * Only logs until setListener replaces it.
		 */
		private OnTopicClickListener topicClick = new OnTopicClickListener() {
			@Override
			public void onClick(View view, Integer labelId, String content, Object object) {
				l.e("该话题点击未配置");
			}
		};
		private Object object;

		public Integer getLabelId() {
			return labelId;
		}

		public void setLabelId(Integer labelId) {
			this.labelId = labelId;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public Object getObject() {
			return object;
		}

		public void setObject(Object object) {
			this.object = object;
		}

		public OnTopicClickListener getListener() {
			return topicClick;
		}

		public void setListener(OnTopicClickListener topicClick) {
			this.topicClick = topicClick;
		}

		@Override
		public CharSequence getChar() {
			return content;
		}

		@Override
		public CharacterStyle getCharacterStyle() {
			return new ClickableSpan() {

				@Override
				public void onClick(View widget) {
					l.e("点击行蓝色字体，" + ((TextView)widget).getText().toString() + ">>>" + content);

					if(topicClick != null){
						topicClick.onClick(widget, labelId, content, object);
					}

				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setColor(Color.parseColor("#1b82d2"));
					ds.setUnderlineText(false);
				}
			};
		}

		@Override
		public String getPrefix() {
			return "#";
		}

		@Override
		public String getSuffix() {
			// As with AtUserSpan, a topic matches only with "#" before it and a space after it.
			return " ";
		}
	}


}
