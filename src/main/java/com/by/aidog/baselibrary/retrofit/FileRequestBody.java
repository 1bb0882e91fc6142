/*
 * Wraps an OkHttp RequestBody to report upload progress. It built from a file, a byte array or
 * another body; the first two are typed multipart/form-data. Content type and length come from the
 * wrapped body. When a listener is set, writeTo routes the bytes through a counting sink, and
 * after each chunk the listener gets the running total and the full length.
 */
package com.by.aidog.baselibrary.retrofit;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class FileRequestBody extends RequestBody
{

    private final RequestBody requestBody;

    private final ProgressListener progressListener;

    /**
     * Running count of bytes written in the current writeTo; it is shared with the anonymous sink
     * in wrapSink.
     */
    private long byteCount = 0L;

    public FileRequestBody ( File file, ProgressListener listener )
    {
        this.requestBody = RequestBody.create ( MediaType.parse ( "multipart/form-data;charset=UTF-8" ), file );
        this.progressListener = listener;
    }

    public FileRequestBody ( RequestBody requestBody, ProgressListener listener )
    {
        this.requestBody = requestBody;
        this.progressListener = listener;
    }

    public FileRequestBody ( byte[] bytes, ProgressListener listener )
    {
        this.requestBody = RequestBody.create ( MediaType.parse ( "multipart/form-data;charset=UTF-8" ), bytes );
        this.progressListener = listener;
    }

    @Override
    public MediaType contentType ( )
    {
        return requestBody.contentType ( );
    }

    @Override
    public long contentLength ( ) throws IOException
    {
        return requestBody.contentLength ( );
    }

    @Override
    public void writeTo ( BufferedSink sink ) throws IOException
    {
        if ( progressListener != null )
        {
            // Writes into an in-memory okio Buffer pass straight through, so progress is counted
            // only for writes to other sinks.
            if ( sink instanceof Buffer )
            {
                requestBody.writeTo ( sink );
            }
            else
            {
                // The count is reset so that a second writeTo, for example a retry, starts again
                // from zero instead of going past the length.
                byteCount = 0L;
                BufferedSink bufferedSink = Okio.buffer ( wrapSink ( sink ) );
                requestBody.writeTo ( bufferedSink );
                // Flush pushes bytes still held in the extra buffer into the counting sink, so the
                // last chunk reaches the real sink and the final progress call reaches the
                // listener.
                bufferedSink.flush ( );
            }
        }
        else
        {
            requestBody.writeTo ( sink );
        }
    }

    private Sink wrapSink ( Sink sink )
    {
        return new ForwardingSink ( sink )
        {
            @Override
            public void write ( Buffer source, long byteCount ) throws IOException
            {
                super.write ( source, byteCount );
                FileRequestBody.this.byteCount += byteCount;
                // The listener is called on the thread that writes the body, once per chunk, after
                // that chunk has been forwarded.
                FileRequestBody.this.progressListener.progress ( FileRequestBody.this.byteCount,
                    requestBody.contentLength ( ) );
            }
        };
    }

    public interface ProgressListener
    {
        void progress ( long progress, long max );
    }

}
