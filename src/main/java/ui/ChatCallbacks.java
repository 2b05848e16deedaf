/*
 * Implements several callback interfaces in one class, choosing behaviour from kind and acting on
 * the object in target. accept, b and invoke switch on kind, while a and f ignore it and cast
 * target directly. A caller must pair each kind with a target of the type that branch casts to, or
 * a ClassCastException follows. Branches cover seek time conversion, opening chat links, fragment
 * results, task completion and player listener dispatch.
 */
package ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import androidx.fragment.app.FragmentResultListener;
import aa.u_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.catalog.model.PhoneCountry;
import app.ui.order.ExtrasUtils;

import com.pelraro.feat.utils.view.PhoneEditText;
import com.google.android.gms.tasks.Task;

import ui.auth.phone.AuthPhoneFragment;
import ui.main.MainFragment;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

import network.ApiConfig;

import m1.d_2;

import qg.e_2;

import app.codec2.q_2;

import ru.livetex.sdkui.chat.ChatActivity;
import ru.livetex.sdkui.chat.image.ImageActivity;

/**
 * Shared callback implementation; {@code kind} selects the behaviour and {@code target} holds its receiver.
 */
public final class ChatCallbacks
        implements
        BinarySearchSeeker.SeekTimestampConverter,
        d_2,
        FragmentResultListener,
        u_2.a_2,
        OnCompleteListener,
        Ad.b_2,
        ListenerSet.a_2 {

    /**
     * Only accept (6), b (2) and invoke (8) read kind; any other value falls into each method's
     * default branch.
     */
    public final int kind;
    public final Object target;

    public ChatCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Example: timestamp 2,000,000 with extractorOutput.e 44,100 gives 88,200, passed to Util.j
     * together with 0 and extractorOutput.j - 1.
     */
    @Override
    public long a(long timestamp) {
        FlacStreamMetadata extractorOutput = (FlacStreamMetadata) target;
        return Util.j(timestamp * extractorOutput.e / 1000000L, 0L, extractorOutput.j - 1L);
    }

    @Override
    public void accept(Object object) {
        switch (kind) {
            case 6 -> {
                ((ApiConfig) target).refresh();
            }
            default -> {
                // Matching is a case-sensitive substring test anywhere in the url, so ".JPG" goes
                // to an external app, while "jpg" in a path segment opens the image viewer.
                String url = (String) object;
                // Image links open in the image viewer, all others in an external app.
                if (url.contains("jpg") || url.contains("jpeg") || url.contains("png") || url.contains("bmp")) {
                    e_2 theme = ((ChatActivity) target).b;
                    Intent intent = new Intent((ChatActivity) target, ImageActivity.class);
                    intent.putExtra("EXTRA_URL", url);
                    intent.putExtra("EXTRA_THEME", theme);
                    ((ChatActivity) target).startActivity(intent);
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    intent.addFlags(268435456);
                    ((ChatActivity) target).startActivity(intent);
                }
            }
        }
    }

    @Override
    public void b(String requestKey, Bundle bundle) {
        switch (kind) {
            case 2:
                MainFragment mainFragment = (MainFragment) target;

                // The result is dropped unless presenter3 reports isActive.
                if (mainFragment.getPresenter3().isActive) {
                    mainFragment.openQRDetails();
                }
                break;
            default:
                AuthPhoneFragment authPhoneFragment = (AuthPhoneFragment) target;

                // SDK 33 and above read the country through ExtrasUtils, and older versions use
                // the "EXTRA_COUNTRY_CODE" parcelable; either can leave selectedCountry null.
                authPhoneFragment.selectedCountry = Build.VERSION.SDK_INT >= 33 ? (PhoneCountry) ExtrasUtils.getCountryCode(bundle) : (PhoneCountry) bundle.getParcelable("EXTRA_COUNTRY_CODE");
                // May be null if the bundle lacks "extra_auth_phone"; it is passed on to
                // setPhoneMask unchanged.
                String phone = bundle.getString("extra_auth_phone");

                PhoneCountry phoneCountry = authPhoneFragment.selectedCountry;

                // Without a country the mask is left as it was, but the flag is still set below,
                // to null.
                if (phoneCountry != null) {
                    authPhoneFragment.getBinding().phoneEditText.setPhoneMask(phoneCountry.phoneMask, phoneCountry.phonePrefix, phone);
                }

                PhoneEditText phoneEdit = authPhoneFragment.getBinding().phoneEditText;
                PhoneCountry phoneCountry2 = authPhoneFragment.selectedCountry;

                phoneEdit.setCountryFlag(phoneCountry2 != null ? phoneCountry2.iso : null);
        }
    }

    @Override
    public void f(Task task) {
        ScheduledFuture scheduledFuture = (ScheduledFuture) this.target;
        // Cancels without interrupting a running task; the completed Task itself is ignored.
        scheduledFuture.cancel(false);
    }


    @Override
    public void invoke(Object object) {
        switch (kind) {
            // kind 8 expects target to be a List and passes it to r; every other kind expects a
            // q_2 and passes it to c.
            case 8:
                ((Player.c_2) object).r((List) target);
                break;
            default:
                ((Player.c_2) object).c((q_2) target);
        }
    }
}
