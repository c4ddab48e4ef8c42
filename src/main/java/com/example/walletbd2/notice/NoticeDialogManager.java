/*
 * Pulls the unread notices for one phone number from the server and shows them as a chain of
 * dialogs. fetchAndShowNotices posts the phone, fills the shared notices list from the JSON reply
 * and opens index 0. Closing each dialog posts a viewed mark for that notice and opens the next
 * index, until the list runs out. Nothing is shown unless the reply's success flag is true.
 */
package com.example.walletbd2.notice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.DialogNoticeBinding;
import com.example.walletbd2.network.ApiConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the user's unread notices and shows them one after another in dialog_notice. Each notice
 * is marked viewed when its dialog is closed; then the next one opens.
 */
public class NoticeDialogManager {
    private final Context context;
    private final String phone;
    private final RequestQueue queue;
    /**
     * Filled only by fetchAndShowNotices; showNotice reads it by index while the chain of dialogs
     * is open.
     */
    private final List<Notice> notices = new ArrayList<>();

    public NoticeDialogManager(Context context, String phone) {
        this.context = context;
        this.phone = phone;
        // One queue per manager, used both for the fetch and for every viewed mark.
        this.queue = Volley.newRequestQueue(context);
    }

    public void fetchAndShowNotices() {
        StringRequest request = new StringRequest(Request.Method.POST, ApiConfig.GET_UNREAD_NOTICES,
                response -> {
                    try {
                        JSONObject obj = new JSONObject(response);
                        if (!obj.getBoolean("success")) {
                            return;
                        }
                        JSONArray array = obj.getJSONArray("notices");
                        // Clearing first keeps a second fetch from adding its notices after the
                        // first one's.
                        notices.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.getJSONObject(i);
                            // id and notice are required, so a notice missing either throws, and
                            // the catch below ends the handler before any dialog is shown;
                            // created_at may be missing.
                            notices.add(new Notice(item.getInt("id"), item.getString("notice"),
                                    item.optString("created_at")));
                        }
                        // An empty array reaches showNotice with index 0 and size 0, which returns
                        // at once.
                        showNotice(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Volley sends the map from getParams as the form-encoded POST body.
                params.put("phone", phone);
                return params;
            }
        };
        queue.add(request);
    }

    private void showNotice(int index) {
        if (index >= notices.size()) {
            return;
        }
        // The screen may already be closing (e.g. sent on to the login screen).
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Notice notice = notices.get(index);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogNoticeBinding binding = DialogNoticeBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogZoomFadeAnimation;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        binding.tvNoticeContent.setText(notice.getNotice());
        // With three notices, the second dialog shows "2/3".
        binding.tvNoticeCounter.setText((index + 1) + "/" + notices.size());
        binding.btnOk.setOnClickListener(v -> dialog.dismiss());

        dialog.setCancelable(true);
        // Runs on every dismissal, whether by btnOk or, since the dialog is cancelable, by back or
        // a touch outside, so each closed notice is marked and the next one opens.
        dialog.setOnDismissListener(d -> {
            markViewed(notice.getId());
            showNotice(index + 1);
        });
        dialog.show();
    }

    /**
     * The reply and any error are ignored, and the chain of dialogs goes on either way.
     */
    private void markViewed(int noticeId) {
        StringRequest request = new StringRequest(Request.Method.POST, ApiConfig.MARK_NOTICE_VIEWED,
                response -> {
                }, error -> {
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", phone);
                params.put("notice_id", String.valueOf(noticeId));
                return params;
            }
        };
        queue.add(request);
    }
}
