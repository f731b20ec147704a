package rf;

import com.google.firebase.storage.OnProgressListener;

/** Stand-in for Cloud Storage's progress listener under the obfuscated name the app calls (not served by any registry). */
public interface f_2 extends OnProgressListener<m_2.a_2> {
    void a(m_2.a_2 snapshot);

    @Override
    default void onProgress(m_2.a_2 snapshot) {
        a(snapshot);
    }
}
