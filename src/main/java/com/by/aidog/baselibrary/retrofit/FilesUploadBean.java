/*
 * Pairs a file to upload with the progress listener to attach when it is wrapped in a
 * FileRequestBody.
 */
package com.by.aidog.baselibrary.retrofit;

import java.io.File;

public class FilesUploadBean
{

    private final File file;

    private final FileRequestBody.ProgressListener listener;

    public FilesUploadBean ( File file, FileRequestBody.ProgressListener listener )
    {
        this.file = file;
        this.listener = listener;
    }

    public File getFile ( )
    {
        return file;
    }

    public FileRequestBody.ProgressListener getListener ( )
    {
        return listener;
    }
}
