/* Stand-in for AndPermission: asks for runtime permissions and calls back granted or denied. */
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission requests made from a fragment: {@code AndPermission.with(fragment).runtime()} starts a request,
 * {@code .permission(permissions)} names what is asked for, {@code .onGranted(..)} and {@code .onDenied(..)} set what is
 * told when all are granted or some are denied, and {@code .start()} asks the user for those not
 * yet granted (through a fragment without a view that receives the answer).
 */
public class AndPermission {

    private final Fragment fragment;

    private AndPermission(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Requests made from this fragment. */
    public static AndPermission with(Fragment fragment) {
        return new AndPermission(fragment);
    }

    /** A new runtime permission request. */
    public Request runtime() {
        return new Request(fragment);
    }

    /** One request: the permissions, and the actions told its outcome. */
    public static class Request {
        private final Fragment fragment;
        private String[] permissions = new String[0];
        private Action<List<String>> granted;
        private Action<List<String>> denied;

        Request(Fragment fragment) {
            this.fragment = fragment;
        }

        /** The permissions asked for. */
        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /** Told all the permissions once every one is granted. */
        public Request onGranted(Action<List<String>> granted) {
            this.granted = granted;
            return this;
        }

        /** Told the permissions refused when any is. */
        public Request onDenied(Action<List<String>> denied) {
            this.denied = denied;
            return this;
        }

        /** Asks the user for the permissions not yet granted, or reports at once if none are left. */
        public void start() {
            Context context = fragment.requireContext();
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                report(new int[0], new String[0]);
                return;
            }
            // The library asks through its own transparent activity; here a fragment without a
            // view, added to the caller's fragment, asks instead.
            RequestFragment asker = new RequestFragment();
            asker.request = this;
            asker.asked = missing.toArray(new String[0]);
            fragment.getChildFragmentManager().beginTransaction().add(asker, RequestFragment.TAG).commit();
        }

        /** Calls the denied action with those refused, else the granted action with all. */
        void report(int[] results, String[] asked) {
            List<String> refused = new ArrayList<>();
            for (int i = 0; i < asked.length; i++) {
                if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                    refused.add(asked[i]);
                }
            }
            if (refused.isEmpty()) {
                if (granted != null) {
                    granted.onAction(new ArrayList<>(Arrays.asList(permissions)));
                }
            } else if (denied != null) {
                denied.onAction(refused);
            }
        }
    }

    /** Asks for the permissions when added, and reports the answer to its request. */
    public static class RequestFragment extends Fragment {
        static final String TAG = "b.m.a.permission";
        private static final int REQUEST_CODE = 0x5e;
        Request request;
        String[] asked;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // Recreated after the process was gone: nobody is waiting for the answer.
                removeSelf();
                return;
            }
            requestPermissions(asked, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || request == null) {
                return;
            }
            Request done = request;
            request = null;
            removeSelf();
            done.report(grantResults, asked);
        }

        private void removeSelf() {
            FragmentManager manager = getFragmentManager();
            if (manager != null) {
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
