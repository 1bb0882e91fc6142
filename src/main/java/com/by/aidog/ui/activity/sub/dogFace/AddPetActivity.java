/*
 * Static launch helpers that open ScanPrepareActivity rather than this activity: skip starts it as
 * a plain activity, optionally tagged with a pet id, and each skipForResult overload starts it for
 * a result under the caller's request id.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.dorsator.app.modules.scan.ScanPrepareActivity;

public class AddPetActivity extends DogBaseActivity {
    public static final int RESULT_CODE=2;
    /**
     * Starts the scan screen with no "tag" extra, as petId is null.
     */
    public static void skip(Context context) {
        skip(context,null);
    }

    public static void skipForResult(DogBaseActivity activity, int requestId){
        activity.startActivityForResult(IntentHelper.get(activity,ScanPrepareActivity.class).intent(),requestId);
    }

    public static void skipForResult(Fragment fragment, int requestId){
        fragment.startActivityForResult(IntentHelper.get(fragment.getContext(),ScanPrepareActivity.class).intent(),requestId);
    }

    /**
     * Uses getActivity() as the context here, where the Fragment overload uses getContext().
     */
    public static void skipForResult(DogBaseFragment fragment, int requestId){
        fragment.startActivityForResult(IntentHelper.get(fragment.getActivity(),ScanPrepareActivity.class).intent(),requestId);
    }

    public static void skip(Context context, String petId) {
        Intent intent = new Intent(context, ScanPrepareActivity.class);
        if (petId!=null) {
            intent.putExtra("tag", petId);
        }
        context.startActivity(intent);
    }
}
