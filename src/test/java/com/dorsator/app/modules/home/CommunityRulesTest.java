/*
 * Checks three mappings the community screens rely on: server follow-status strings to
 * AttentionState values and the button each value draws, message type codes to Message.Type, and
 * the list popup builder's row count and width. Each test calls the code directly under
 * Robolectric, with no backend or login.
 */
package com.dorsator.app.modules.home;

import android.view.View;
import android.widget.TextView;

import com.by.aidog.baselibrary.shared.circle.AttentionState;
import com.dorsator.app.modules.message.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The rules the community's follow buttons and post pages rest on. */
@RunWith(RobolectricTestRunner.class)
public class CommunityRulesTest {

    @Test
    public void followStatusFromTheServer_decidesTheButton() {
        assertEquals(AttentionState.ATTENTION, AttentionState.build("已关注"));
        // Two different strings both give ATTENTION, so the mapping is many-to-one.
        assertEquals(AttentionState.ATTENTION, AttentionState.build("关注"));
        assertEquals(AttentionState.NO_ATTENTION, AttentionState.build("未关注"));
        assertEquals(AttentionState.MUTUAL, AttentionState.build("相互关注"));
        assertEquals(AttentionState.MYSELF, AttentionState.build("自己"));
        // Null and an unlisted code both fall back to NONE.
        assertEquals(AttentionState.NONE, AttentionState.build((String) null));
        assertEquals(AttentionState.NONE, AttentionState.build("0"));

        // A real TextView from the Robolectric application lets the effect of setAttentionButton
        // be read back as visibility and text.
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        AttentionState.NO_ATTENTION.setAttentionButton(button.getContext(), button);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("关注", button.getText().toString());
        // The same button is reused, so MYSELF must switch an already visible button to GONE.
        AttentionState.MYSELF.setAttentionButton(button.getContext(), button);
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void messageTypeCode_givesImageVideoOrText() {
        assertEquals(Message.Type.Image, Message.Type.create("0"));
        assertEquals(Message.Type.Video, Message.Type.create("1"));
        assertEquals(Message.Type.Text, Message.Type.create("2"));
        // Null and the unlisted code "9" both fall back to Text.
        assertEquals(Message.Type.Text, Message.Type.create(null));
        assertEquals(Message.Type.Text, Message.Type.create("9"));
    }

    @Test
    public void listPopup_buildsItsRowsInTheGivenWidth() {
        com.by.aidog.baselibrary.widget.popup.ListPopupWindow popup = com.by.aidog.baselibrary.DogUtil.listPopup(RuntimeEnvironment.getApplication())
                .setWidth(300).setButton("回复", v -> { }).setButton("删除", v -> { }).build();
        // The rows live in a RecyclerView with the library's id recyclerView. Two setButton calls
        // give two items, and setWidth(300) ends up in the list's layout params.
        androidx.recyclerview.widget.RecyclerView list = popup.getContentView().findViewById(com.by.aidog.R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(300, list.getLayoutParams().width);
    }
}
