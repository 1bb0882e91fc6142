/*
 * Edit text that keeps mentions and topics (prefix + name + suffix) styled and removes a whole one
 * when an edit cuts into it. Each change reaches onTextChanged. That method reports a typed prefix
 * character to the listener and then rewrites the whole text through setText, whose override
 * rebuilds the styling from searchList. isSearchLock is held during these self-made rewrites, so
 * the nested callbacks skip their work instead of recursing. beforeText keeps the last rewritten
 * text, which the next change uses to find a mention the edit touched. The watcher's
 * afterTextChanged then deletes a prefix character recorded in isSearchIndex.
 */
package com.by.aidog.baselibrary.widget.comment.old;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DogEditTextView extends AppCompatEditText {

	/**
	 * Items currently styled and reported by getAtList and getAtUseridList; add and addOnSelection
	 * append to it, and an edit that cuts into an item removes it.
	 */
	private final List<SpannableStringUtil.SpannableBean> searchList = new ArrayList<>();
	/**
	 * Single characters whose typing is reported to prefixInputListener; being a set, adding the
	 * same prefix twice has no effect.
	 */
	private final Set<String> prefixList = new HashSet<>();
	private OnPrefixInputListener prefixInputListener;
	/**
	 * Set while this class rewrites its own text, so onTextChanged returns early and the watcher
	 * leaves isSearchIndex alone.
	 */
	private boolean isSearchLock = false;
	/**
	 * Text as of the last rewrite; the text passed to onTextChanged already holds the edit, so
	 * mentions the edit touched are looked up here.
	 */
	private CharSequence beforeText  = "";
	/**
	 * Index of a just-typed prefix character waiting for the watcher to remove it; -1 means none
	 * is pending.
	 */
	private int          isSearchIndex = -1;
	private ViewGroup    parentViewGroup;

	private DLog l = DogUtil.l(this);

	public DogEditTextView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {

				// Runs once the change is complete, so the prefix recorded by onTextChanged is
				// deleted from the text unless the change came from a locked rewrite.
				if(isSearchIndex >= 0 && !isSearchLock){
					clearInputPrefix(isSearchIndex);
					isSearchIndex = -1;
				}

			}
		});

	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int before, int lengthAfter) {
		super.onTextChanged(text, start, before, lengthAfter);

		// Changes made by this class's own locked setText calls are already handled.
		if(isSearchLock){
			return;
		}

		// Only a change that leaves exactly one new character is checked, so pasted text that
		// contains a prefix is not reported.
		if(lengthAfter == 1){
			String prefix = text.subSequence(start, start + 1).toString();

			if(!prefixList.isEmpty() && prefixInputListener != null){
				for(String s : prefixList){

					if(s.equals(prefix)){

						// Recorded before the listener runs, so the watcher removes this character
						// after the change finishes.
						isSearchIndex = start;

						prefixInputListener.onInput(prefix, start);

						break;
					}

				}
			}
		}

		searchSpannableStringsChanged(text, start, before, lengthAfter);

	}

	/**
	 * 搜索锁
	 * @return
	 */
	public boolean isSearchLock() {
		return isSearchLock;
	}


	/**
	 * 检查选中是否在键入切选区移动到选择区域这种情况
	 * @param text
	 * @param start
	 * @param before
	 * @param lengthAfter
	 */
	private void searchSpannableStringsChanged(CharSequence text, int start, int before, int lengthAfter){
		// 如果final text为空，说明删除了所有字符，清空搜索列表后返回
		if (text.toString().isEmpty()) {
			// searchList is final with an initializer, so it can be null only while the superclass
			// constructor is still running.
			if (searchList != null) {
				searchList.clear();
			}
			return;
		}

		// 判断是否在键入切选区移动到选择区域这种情况
		if (before > 0 && (start > 0 || lengthAfter == 0)) {
			Iterator<SpannableStringUtil.SpannableBean> iterator = searchList.iterator();
			while (iterator.hasNext()) {
				SpannableStringUtil.SpannableBean item = iterator.next();
				String itemTempPrefix = item.getPrefix();

				if (itemTempPrefix == null) {
					continue;
				}

				// Searches backwards from the edit position in the pre-edit text, so the nearest
				// occurrence of this item's prefix at or before the edit is taken as the item's
				// start.
				int indexOf = beforeText.toString().lastIndexOf(itemTempPrefix, start);

				if (indexOf < 0) {
					continue;
				}

				String itemTempSuffix = item.getSuffix();
				String itemTempChar = item.getChar().toString();
				itemTempSuffix = itemTempSuffix == null ? "" : itemTempSuffix;
				String itemTemp = itemTempPrefix + itemTempChar + itemTempSuffix;
				int itemEnd = indexOf + (itemTemp.length());

				// 判断是否处于移动到选中区，包含则删除
				if (start < itemEnd && itemEnd <= beforeText.length() && itemTemp.equals(beforeText.subSequence(indexOf, itemEnd).toString())) {
					// Example: beforeText "hi @Tom x". Deleting the space at 7 (before 1) gives
					// "hi @Tomx". indexOf is 3 and itemEnd is 8, so text becomes "hi " + "x" and the
					// caret goes to 3.
					text = (text.subSequence(0, indexOf).toString()) + (text.subSequence(start, start + lengthAfter).toString()) + (text.subSequence(Math.max(itemEnd - before, start) + lengthAfter, text.length())).toString();
					// Dropping the item means the rewrite below no longer styles it.
					searchList.remove(item);
					// Moving start back makes the caret set at the end land at indexOf +
					// lengthAfter, after any inserted characters.
					start = indexOf;
					setSelection(indexOf);
					// At most one item is removed per change.
					break;
				}
			}
		}

		// The lock stops the onTextChanged fired by the nested setText from running this method
		// again; setText restyles whatever is left in searchList.
		isSearchLock = true;
		beforeText = text;
		setText(text);
		isSearchLock = false;
		// Example: typing "x" at index 3 gives start 3 and lengthAfter 1, so the caret is put at
		// 4, just after the typed character.
		setSelection(start + lengthAfter);
	}

	/**
	 * 根据文字生成分隔后的样式
	 * @param text
	 * @return
	 */
	private SpannableStringUtil searchSpannableString(CharSequence text){
		// Styling is rebuilt from scratch each time, so only items still in searchList are marked.
		SpannableStringUtil spannableStringUtil = new SpannableStringUtil(text);

		// Null only while the superclass constructor runs, since that constructor already calls
		// setText.
		if (searchList != null && !searchList.isEmpty()) {
			spannableStringUtil.searchString(searchList);
		}

		return spannableStringUtil;
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		// 重新设置文字后保留原有的输入过滤器
		InputFilter[] oldInputFilters = null;

		// If the old filters can't be read, none are carried over to the new text.
		try {
			oldInputFilters = getText().getFilters();
		}catch (Exception e){}

		super.setText(searchSpannableString(text), type);

		if(oldInputFilters != null){
			getText().setFilters(oldInputFilters);
		}
	}


	/**
	 * 添加搜索项目并且写入样式
	 * @param position
	 * @param spannableBean
	 */
	public void add(int position, SpannableStringUtil.SpannableBean spannableBean){
		// The item is listed before the setText below, so that rewrite already styles it.
		searchList.add(spannableBean);
		String prefix = spannableBean.getPrefix();

		if(prefix != null && !prefix.isEmpty()){
			addPrefix(prefix);
		}

		String oldText = getText().toString();

		// An out-of-range position leaves the text unchanged, though the item and its prefix stay
		// registered.
		if(position < 0 || position > oldText.length()){
			return;
		}

		String front = (position > 0 ? oldText.substring(0, position) : "");
		// The character at position, such as a typed prefix, is replaced rather than kept.
		// Example: "hi @" with position 3 gives front "hi " and behind "", so nickname Tom yields
		// "hi @Tom ".
		String behind = ((position + 1) < oldText.length() ? oldText.substring((position + 1), oldText.length()) : "");
		String text = String.format("%s%s%s%s%s", front, prefix, spannableBean.getChar(), spannableBean.getSuffix(), behind);

		setText(text);

	}

	/**
	 * 在选择的位置上添加搜索项目并且写入样式
	 * @param spannableBean
	 */
	public void addOnSelection(SpannableStringUtil.SpannableBean spannableBean){
		String prefix = spannableBean.getPrefix();
		// Unlike add, nothing is replaced; the full item text is inserted at the caret.
		searchList.add(spannableBean);

		if(prefix != null && !prefix.isEmpty()){
			addPrefix(prefix);
		}

		addTextOnSelector(String.format("%s%s%s", prefix, spannableBean.getChar(), spannableBean.getSuffix()));
	}

	/**
	 * 增加前缀搜索
	 * @param prefix
	 */
	public void addPrefix(String prefix){
		prefixList.add(prefix);
	}

	public void setPrefixInputListener(OnPrefixInputListener prefixInputListener) {
		this.prefixInputListener = prefixInputListener;
	}

	/**
	 * 清除搜索列表
	 */
	public void clearSearchList(List<SpannableStringUtil.SpannableBean> spannableBeans){
		// The given list replaces the current items, and null just empties them; registered
		// prefixes are kept.
		searchList.clear();

		if(spannableBeans != null){
			searchList.addAll(spannableBeans);
		}

	}

	/**
	 * 清除搜索列表
	 */
	public void clearSearchList(){
		clearSearchList(null);
	}



	/**
	 * 清除指定增加前缀输入项
	 * @param inputIndex
	 */
	public void clearInputPrefix(int inputIndex) {
		// Locked so the removal is not treated as a user edit; setText still rebuilds the styling.
		// Example: "hi @" with index 3 becomes "hi " with the caret at 3.
		isSearchLock = true;
		String oldText = getText().toString();
		String front = (inputIndex > 0 ? oldText.substring(0, inputIndex) : "");
		String behind = ((inputIndex + 1) < oldText.length() ? oldText.substring((inputIndex + 1), oldText.length()) : "");

		setText(String.format("%s%s", front, behind));

		setSelection(inputIndex);
		isSearchLock = false;
	}

	/**
	 * 在指定下标写入
	 * @param index
	 * @param newCont
	 */
	public void addTextOnIndex(int index, String newCont){
		try {
			String oldText = getText().toString();
			// An index outside 0..length makes substring throw; the catch logs it and the text
			// stays as it was.
			String front = (index > 0 ? oldText.substring(0, index) : "");
			String behind = ((index) < oldText.length() ? oldText.substring((index), oldText.length()) : "");
			setText(String.format("%s%s%s", front, newCont, behind));

			// The caret goes right after the inserted text, e.g. index 3 and "@Tom " give 8.
			setSelection(index + newCont.length());
		}catch (Exception e){
			l.e(e.getMessage());
		}

	}

	/**
	 * 在当前选择位置写入
	 * @param newCont
	 */
	public void addTextOnSelector(String newCont){
		// getSelectionStart is -1 when there is no selection, which ends in the logged exception
		// of addTextOnIndex.
		addTextOnIndex(getSelectionStart(), newCont);
	}

	/**
	 * Same lock as clearInputPrefix, so the replacement skips prefix reporting and mention
	 * removal.
	 */
	private void setTextOnLock(String text){
		isSearchLock = true;
		setText(text);
		isSearchLock = false;
	}

	public interface OnPrefixInputListener{
		void onInput(CharSequence text, int index);
	}

	/**
	 * 获取检测到了哪些@列表
	 * @return
	 */
	public HashSet<String> getAtList(){
		// Names only, so two items with the same name count once.
		HashSet<String> result = new HashSet<>();

		for(SpannableStringUtil.SpannableBean spannableBean : searchList){
			result.add(spannableBean.getChar().toString());
		}

		return result;
	}
	
	public HashSet<Integer> getAtUseridList(){
		HashSet<Integer> result = new HashSet<>();

		for(SpannableStringUtil.SpannableBean spannableBean : searchList){
			// Topic items carry no user id and are skipped.
			if(spannableBean instanceof SpannableStringUtil.AtUserSpan){
				result.add(((SpannableStringUtil.AtUserSpan) spannableBean).getUserId());
			}
		}

		return result;
	}

	/**
	 * 父层布局
	 * @return
	 */
	public ViewGroup getParentViewGroup() {
		return parentViewGroup;
	}

	/**
	 * 父层布局
	 * @param parentViewGroup
	 */
	public void setParentViewGroup(ViewGroup parentViewGroup) {
		this.parentViewGroup = parentViewGroup;
	}

	/**
	 * The live list is returned, so changes through it affect the styling on the next rewrite.
	 */
	public List<SpannableStringUtil.SpannableBean> getSearchList() {
		return searchList;
	}
}
