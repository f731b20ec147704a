/*
 * Serves many callback interfaces from one class. In each method that switches on it, the kind
 * number fixed at construction picks the branch, and the branch casts the stored target to the
 * type it needs, so pairing a kind with the wrong target fails at that cast. Methods without a
 * switch ignore kind. Branches filter campaign responses and event triggers, install components
 * that become available later, forward seek bar, activity result and purchase callbacks, open a
 * writable database, backfill index entries and turn task results into values or IOExceptions.
 */
package app.unsplash.picker;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import app.billing.BillingRepository;
import app.editor.SkewChangeListener;
import app.editor.actions.SkewFragment;
import app.list.ResultLauncherHolder;
import app.result.ResultCallbackHolder;

import be.t_2;

import bj.l_2;

import ce.k_2;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.model.mutation.Overlay;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.protobuf.y_2;
import com.vashisthg.startpointseekbar.StartPointSeekBar;

import h8.p_2;

import ih.s_2;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import pe.m0_2;
import pe.o0_2;
import pe.r0_2;
import pe.v0_2;
import pe.w0_2;

import th.m_2;

import xd.h0_2;

import z9.f0_2;

import zc.o_2;

import zd.i0_2;

public final class CallbackDispatcher implements xh.b_2, androidx.activity.result.b_2, StartPointSeekBar.a_2, xh.c_2,
        i8.a_2.a_3, p_2.c_2, ja.f_2, te.a_2.a_3, ja.a_2, k_2, ce.h_2, t_2.a_2, xh.d_2, zc.d_2 {
    /**
     * Branch selector for every switch below; any number not named in a switch falls to that
     * switch's default branch.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean test(Object obj) {
        boolean matches = true;
        Object target = this.target;
        switch (this.kind) {
            case 14:
                pe.f_2 campaignFilter = (pe.f_2) target;
                bg.e response = (bg.e) obj;
                long expiration = response.O();
                long now = campaignFilter.c.a();
                File file = new File(campaignFilter.b.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
                // A nonzero expiration alone decides, and the response stays fresh until the clock
                // reaches it. With zero, the cache file's age decides instead, and a missing file
                // counts as fresh.
                if (expiration != 0L) {
                    if (now < expiration) {
                        return matches;
                    }
                } else {
                    if (!file.exists()) {
                        return matches;
                    }
                    long lastModified = file.lastModified();
                    // Fresh for one day after the last write: a file written at 1,000,000 ms and
                    // checked at 80,000,000 ms gives 1,000,000 + 86,400,000 = 87,400,000, which is
                    // later than now, so true is returned.
                    if (now < TimeUnit.DAYS.toMillis(1L) + lastModified) {
                        return matches;
                    }
                }
                return false;
            default:
                String eventName = (String) target;
                ag.b_2 message = (ag.b_2) obj;
                // An ON_FOREGROUND event on a message whose P() is true matches without a trigger
                // scan. Otherwise the first trigger whose N() text or M().N() value equals the
                // name returns true, and no match gives false.
                if (!eventName.equals("ON_FOREGROUND") || !message.P()) {
                    for (fe.g_2 trigger : (y_2.d_2<fe.g_2>) message.S()) {
                        if (!trigger.N().toString().equals(eventName) && !trigger.M().N().equals(eventName)) {
                            continue;
                        }
                        ff.b_2.s0(String.format("The event %s is contained in the list of triggers", eventName));
                        return matches;
                    }
                    matches = false;
                }
                return matches;
        }
    }

    /**
     * Passes the purchase list to the repository's listener only when the result's a field is 0
     * and the list is not null; with no listener set, nothing happens.
     */
    public void handlePurchaseResult(com.android.billingclient.api.c_2 billingResult, List list) {
        BillingRepository repository = (BillingRepository) this.target;
        if (billingResult.a == 0 && list != null) {
            l_2 listener = repository.purchaseListener;
            if (listener != null) {
                listener.invoke(list);
            }
        }
    }

    @Override
    public void a(te.b_2 provider) {
        switch (this.kind) {
            case 8:
                cd.b_2 nativeProxy = (cd.b_2) this.target;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                cd.a_2 component = (cd.a_2) provider.get();
                nativeProxy.b.set(component);
                return;
            case 10:
                wd.b_2 tokenProvider = (wd.b_2) this.target;
                // Holding the token provider's lock keeps the u assignment and the registration of
                // its w listener together for other code synchronized on the same object; a null
                // value leaves u null and registers nothing.
                synchronized (tokenProvider) {
                    uc.b_2 appCheck = (uc.b_2) provider.get();
                    tokenProvider.u = appCheck;
                    if (appCheck != null) {
                        appCheck.a(tokenProvider.w);
                    }
                }
                return;
            default:
                m0_2 holder = (m0_2) this.target;
                holder.a = provider.get();
                return;
        }
    }

    /**
     * The new Y skew is stored first, then the listener, if one is set, receives the fragment's
     * current X skew together with the new Y.
     */
    @Override
    public void e(double d) {
        SkewFragment fragment = (SkewFragment) this.target;
        fragment.skewY = d;
        SkewChangeListener listener = fragment.seekBarListener;
        if (listener != null) {
            listener.onSkewChanged(fragment.skewX, d);
        }
    }

    @Override
    public Object d(zc.p_2 container) {
        switch (this.kind) {
            case 0:
                return this.target;
            default:
                return FirebasePerfRegistrar.b((o_2) this.target, container);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                return (m_2) ((l_2) this.target).invoke(obj);
            default:
                // Reads column 0 as bytes and column 1 as an int from the cursor's current row, so
                // the cursor must already be on a row with at least two columns.
                i0_2 store = (i0_2) this.target;
                Cursor cursor = (Cursor) obj;
                return store.g(cursor.getBlob(0), cursor.getInt(1));
        }
    }

    @Override
    public ja.g_2 g(Object obj) {
        switch (this.kind) {
            case 7:
                wc.c_2 source = (wc.c_2) this.target;
                f0_2 wrapper = new f0_2(((vb.c_2) obj).a(), 2);
                wc.b_2 work = new wc.b_2(1, source, wrapper);
                return ja.j_2.c(source.e, work);
            // Attaches the installations token as a request header, which has to happen before the
            // connection sends its request.
            default:
                URLConnection connection = (HttpURLConnection) this.target;
                String token = ((ue.g_2) obj).a();
                connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
                return ja.j_2.e(null);
        }
    }

    @Override
    public Object b() {
        return ((h8.c_2) this.target).i();
    }

    @Override
    public void c(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                l_2 resultCallback = ((ResultCallbackHolder) target).onResult;
                if (resultCallback != null) {
                    resultCallback.invoke(obj);
                }
                return;
            default:
                l_2 launcherCallback = ((ResultLauncherHolder) target).onResult;
                if (launcherCallback != null) {
                    launcherCallback.invoke(obj);
                }
                return;
        }
    }

    @Override
    public Object f() {
        return ((h8.t_2) this.target).getWritableDatabase();
    }

    /**
     * Backfills index entries one collection group at a time until the document budget in
     * backfiller.e is spent, and returns how many documents were processed.
     */
    @Override
    public Object get() {
        zd.f_2 backfiller = (zd.f_2) this.target;
        dc.g_2<zd.g_2> indexManagerProvider = backfiller.c;
        zd.g_2 indexManager = indexManagerProvider.get();
        HashSet<String> processedGroups = new HashSet<>();
        int remaining;
        int maxDocuments = remaining = backfiller.e;
        while (remaining > 0) {
            String collectionGroup = indexManager.f();
            // Stops when no group is left or when the next group was already handled in this call,
            // so no group is processed twice in one run.
            if (collectionGroup == null || processedGroups.contains(collectionGroup)) {
                break;
            }
            s_2.i(1, "IndexBackfiller", "Processing collection: %s", collectionGroup);
            zd.g_2 groupIndexManager = indexManagerProvider.get();
            zd.i_2 localDocuments = backfiller.d.get();
            FieldIndex.IndexOffset existingOffset = groupIndexManager.h(collectionGroup);
            Map<DocumentKey, MutableDocument> documents = localDocuments.a.b(collectionGroup, existingOffset, remaining);
            Map overlays;
            // Overlays are fetched only if the document read left room in the budget. They are
            // limited to that leftover and to batches after the offset's largest batch id; with a
            // budget of 50 and 30 documents read, at most 20 are asked for.
            if (remaining - documents.size() > 0) {
                int batchIdAfter = existingOffset.getLargestBatchId();
                int overlayLimit = remaining - documents.size();
                overlays = localDocuments.c.a(batchIdAfter, overlayLimit, collectionGroup);
            } else {
                overlays = Collections.emptyMap();
            }
            // Starts at -1 so that, with no overlays, the later max keeps the existing batch id.
            int largestBatchId = -1;
            for (Overlay overlay : (Collection<Overlay>) overlays.values()) {
                // An overlay whose document was not read still needs a base: a patch goes on top
                // of the stored document, and any other mutation goes on an invalid placeholder.
                if (!documents.containsKey(overlay.getKey())) {
                    DocumentKey key = overlay.getKey();
                    DocumentKey documentKey = overlay.getKey();
                    documents.put(key,
                            overlay.getMutation() instanceof PatchMutation ? localDocuments.a.a(documentKey)
                            : MutableDocument.newInvalidDocument(documentKey));
                }
                largestBatchId = Math.max(largestBatchId, overlay.getLargestBatchId());
            }
            localDocuments.f(overlays, documents.keySet());
            zd.h_2 result = zd.h_2.a(largestBatchId, localDocuments.a(documents, overlays, Collections.emptySet()));
            md.c_2<DocumentKey, Document> changedDocuments = result.b;
            groupIndexManager.a(changedDocuments);
            Iterator<Map.Entry<DocumentKey, Document>> iterator = changedDocuments.iterator();
            // The new offset is the largest offset among the processed documents and never falls
            // below the old one. Its read time and key are combined with the larger of the overlay
            // and existing batch ids.
            FieldIndex.IndexOffset newOffset = existingOffset;
            while (iterator.hasNext()) {
                FieldIndex.IndexOffset documentOffset = FieldIndex.IndexOffset.fromDocument(iterator.next().getValue());
                if (documentOffset.compareTo(newOffset) > 0) {
                    newOffset = documentOffset;
                }
            }
            SnapshotVersion readTime = newOffset.getReadTime();
            DocumentKey lastKey = newOffset.getDocumentKey();
            int existingBatchId = existingOffset.getLargestBatchId();
            FieldIndex.IndexOffset updatedOffset = FieldIndex.IndexOffset.create(readTime, lastKey,
                    Math.max(result.a, existingBatchId));
            s_2.i(1, "IndexBackfiller", "Updating offset: %s", updatedOffset);
            groupIndexManager.e(collectionGroup, updatedOffset);
            // The budget shrinks by the documents that came back: 50 minus 35 leaves 15 for the
            // next group, and if the loop then ends the method returns 50 - 15 = 35.
            remaining -= changedDocuments.size();
            processedGroups.add(collectionGroup);
        }
        return maxDocuments - remaining;
    }

    @Override
    public void accept(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((l_2) target).invoke(obj);
                return;
            case 1:
                ((pe.t_2) target).b = th.h_2.d((bg.b_2) obj);
                return;
            case 2:
                w0_2 helper = (w0_2) target;
                bg.e response = (bg.e) obj;
                if (!helper.b) {
                    boolean isFreshInstall = helper.c;
                    v0_2 preferences = helper.a;
                    // Counts responses while the fresh-install flag is set; the fifth, when d goes
                    // from 4 to 5, clears the flag and saves fresh_install as false.
                    if (isFreshInstall) {
                        int i = helper.d + 1;
                        helper.d = i;
                        if (i >= 5) {
                            helper.c = false;
                            preferences.b("fresh_install", false);
                        }
                    }
                    Iterator it = response.P().iterator();
                    while (it.hasNext()) {
                        // The first message with P() true marks the device as a test device, saves
                        // test_device and stops the scan; after that, helper.b makes later calls
                        // return at once.
                        if (((ag.b_2) it.next()).P()) {
                            helper.b = true;
                            preferences.b(
                                    "test_device",
                                    true
                            );
                            ff.b_2.t0(
                                    "Setting this device as a test device"
                            );
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                ((r0_2) target).c = th.h_2.d((o0_2) obj);
                return;
        }
    }

    @Override
    public Object i(ja.g_2 task) {
        try {
            switch (this.kind) {
                case 9:
                    com.google.firebase.firestore.c_2 source = (com.google.firebase.firestore.c_2) this.target;
                    FirebaseFirestore firestore = source.b;
                    return new vd.p_2(new com.google.firebase.firestore.c_2(source.a, firestore), (h0_2) task.n(), firestore);
                default:
                    // Reads the reply bundle in a fixed order: registration_id first, then
                    // unregistered, then error.
                    Bundle bundle = (Bundle) task.o(IOException.class);
                    if (bundle != null) {
                        String string = bundle.getString("registration_id");
                        if (string != null) {
                            return string;
                        }
                        String string2 = bundle.getString("unregistered");
                        if (string2 != null) {
                            return string2;
                        }
                        String string3 = bundle.getString("error");
                        // An error of RST becomes INSTANCE_ID_RESET, and any other error text
                        // becomes the message. A bundle with none of the three keys is logged and
                        // reported as SERVICE_NOT_AVAILABLE, and so is a null bundle.
                        if ("RST".equals(string3)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else if (string3 != null) {
                            throw new IOException(string3);
                        } else {
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    } else {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged,
        // including the IOExceptions above. The RuntimeException return type only lets callers
        // write throw before the call.
        throw (T) thrown;
    }
}
