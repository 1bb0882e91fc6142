/*
 * Supplies a message detail screen with the data for one circle post: the post itself, its pages
 * of comments, and the comment factory that carries out actions on it. All three are keyed by the
 * message id fixed at construction, and the two requests also send the signed-in user's id.
 */
package com.dorsator.app.modules.message;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.CommentVO;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.widget.comment.factory.AbstractCommentFactory;
import com.by.aidog.baselibrary.widget.comment.factory.CircleCommentFactory;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;

public class CircleMessageDataResource implements
        MessageDetailFragment.DataResourceFactory {

    private final int messageId;

    public CircleMessageDataResource(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public void loadMessage(final MessageDetailFragment context,
                            final CallbackListener<Message> listener) {
        // The detail response is converted through Message.create(MessageDetailVO) before it
        // reaches the listener, so the fragment only ever sees a Message, and the listener is
        // called only from the success callback.
        DogUtil.httpUser().messageDetail(messageId, DogUtil.sharedAccount().getUserId())
                .setRetrofitShowMessage(context)
                .start(resp -> listener.callback(Message.create(resp.getData())));
    }

    @Override
    public Observable<DogResp<Page<CommentVO>>> loadComment(int page) {
        // Returns the request unstarted, so the caller decides when to start it.
        return DogUtil.httpUser().commentListCircle(page, messageId, DogUtil.sharedAccount().getUserId());
    }

    @Override
    public AbstractCommentFactory commentFactory() {
        return CircleCommentFactory.create(messageId);
    }

}
