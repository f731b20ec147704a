/*
 * Serves several unrelated roles, chosen by kind, with the same fields reinterpreted for each.
 * Kind 0 (and any unlisted kind) tracks a weak set of requests plus a pending list. Kind 2 uses
 * requests as a lock around a lazily built queue drained by runPendingRequests. Kind 3 wraps a
 * b0_2 context and a FieldPath for user-data checks and errors, and kind 1 stores a client type
 * and a package name. Each method casts the fields for its own role without checking kind, so
 * calling it on another kind fails with ClassCastException.
 */
package app.lifecycle;

import com.google.firebase.firestore.model.BasePath;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.mutation.FieldTransform;
import com.google.firebase.firestore.model.mutation.TransformOperation;

import accesstoken.b0_2;

import b4.Request;

import f4.Util;

import ja.g_2;
import ja.p_2;

import text.StringUtils;

import util.Preconditions;

import xd.f0_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {
  public int kind;
  public final Object requests;
  public Object pendingRequests;
  public boolean isPaused;

  public RequestTracker(int kind){
    this.kind = kind;
    // Kind 2 gets only a lock object and leaves pendingRequests null until addPendingRequest
    // creates the queue; every other value passed here gets the weak request set and the pending
    // list.
    switch (kind){
      case 2:
        this.requests = new Object();
        break;
      default:
        this.requests =
                Collections.newSetFromMap(
                        new WeakHashMap<Request, Boolean>());
        this.pendingRequests = new ArrayList();
        break;
    }
  }

  /**
   * Kind 3 with the flag set to false.
   */
  public RequestTracker(b0_2 context, FieldPath fieldPath) {
    this(context, fieldPath, false);
  }
  public RequestTracker(b0_2 context, FieldPath fieldPath, boolean flag) {
    this.kind = 3;
    this.requests = context;
    this.pendingRequests = fieldPath;
    this.isPaused = flag;
  }

  /**
   * Kind 1 keeps the client type in requests, the fixed package name in pendingRequests and the
   * flag in isPaused.
   */
  public RequestTracker(String clientType, boolean isAtLeastO) {
    this.kind = 1;
    this.pendingRequests = "com.google.android.gms";
    this.requests = clientType;
    this.isPaused = isAtLeastO;
  }

  public final void addFieldTransform(FieldPath fieldPath, TransformOperation transformOperation) {
    ((ArrayList) ((b0_2) this.requests).u).add(new FieldTransform(fieldPath, transformOperation));
  }

  /**
   * A null request counts as removed. Removal from the set runs before the condition, so a request
   * held in both collections leaves both. The request is cleared only when it was found in at
   * least one of them, and the result reports exactly that.
   */
  public final boolean removeRequest(Request request) {
    boolean removed = true;
    if (request == null) {
      return true;
    }
    boolean removedFromSet = ((Set) this.requests).remove(request);
    if (!((List) this.pendingRequests).remove(request) && !removedFromSet) {
      removed = false;
    }
    if (removed) {
      request.clear();
    }
    return removed;
  }

  /**
   * With reason "bad" and path a.b, the message reads "Invalid data. bad (found in field a.b)"; a
   * null or empty path omits the parenthesised part.
   */
  public final IllegalArgumentException createInvalidDataException(String reason) {
    String fieldDescription;
    BasePath basePath = (FieldPath) this.pendingRequests;
    if (basePath == null || basePath.isEmpty()) {
      fieldDescription = "";
    } else {
      fieldDescription = " (found in field " + ((FieldPath) this.pendingRequests).toString() + ")";
    }
    return new IllegalArgumentException(StringUtils.concat("Invalid data. ", reason, fieldDescription));
  }

  /**
   * Ordinals 0 to 2 give true, 3 and 4 give false, and any other value goes to Preconditions.fail;
   * the throw null ends that branch for the compiler and throws NullPointerException if fail ever
   * returns.
   */
  public final boolean isUserDataSourceValid() {
    b0_2 context = (b0_2) this.requests;
    int ordinal = ((f0_2) context.s).ordinal();
    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
      if (ordinal != 3 && ordinal != 4) {
        Preconditions.fail("Unexpected case for UserDataSource: %s", ((f0_2) context.s).name());
        throw null;
      }
      return false;
    }
    return true;
  }

  /**
   * Clears every request that is neither complete nor cleared and begins it again,
   * or queues it as pending while paused.
   */
  public final void resumeRequests() {
    // While paused, each such request is cleared and queued for clearRequests but stays in the
    // set, so it can be queued again by a second call.
    for (Request request : (ArrayList<Request>) Util.d((Set) this.requests)) {
      if (!request.k() && !request.h()) {
        request.clear();
        if (!this.isPaused) {
          request.i();
        } else {
          ((List) this.pendingRequests).add(request);
        }
      }
    }
  }

  /**
   * Unpauses, begins every request that is neither complete nor running and empties the pending list.
   */
  public final void clearRequests() {
    // Only requests in the set are begun; pending entries are just dropped from the list, not
    // started separately.
    this.isPaused = false;
    for (Request request : (ArrayList<Request>) Util.d((Set) this.requests)) {
      if (!request.k() && !request.isRunning()) {
        request.i ();
      }
    }
    ((List) this.pendingRequests).clear();
  }


  public final void addPendingRequest(p_2 pendingRequest) {
    // The lock object guards the queue, and the queue is created on first use, so requests are
    // later polled in the order they were added.
    synchronized (this.requests) {
      Queue array = (Queue) this.pendingRequests;
      if (array == null) {
        array = new ArrayDeque();
        this.pendingRequests = array;
      }
      array.add(pendingRequest);
    }
  }

  /**
   * For kind 2, isPaused means a drain is in progress. Only one caller drains at a time, and a
   * call made during a drain returns at once because the running loop will also poll anything
   * added meanwhile.
   */
  public final void runPendingRequests(g_2 callback) {
    synchronized (this.requests) {
      Queue array = (Queue) this.pendingRequests;
        if (array == null) {
        return;
      }
      if (this.isPaused) {
        return;
      }
      // Set under the lock so that a second caller sees the drain as already running.
      this.isPaused = true;
    }
    while (true) {
      p_2 pendingRequest;
      synchronized (this.requests) {
        pendingRequest = (p_2) ((Queue) this.pendingRequests).poll();
        if (pendingRequest == null) {
          // The flag is cleared under the same lock that add uses, so an item added at the end is
          // either polled here or left for the next call to drain.
          this.isPaused = false;
          return;
        }
      }
      // Runs outside the lock so other threads can keep adding requests while this one is
      // processed.
      pendingRequest.d(callback);
    }
  }

  @Override
  public final String toString() {
    // Only kind 0 reads the fields as a request set; every other kind prints the default form,
    // which avoids casting fields that hold something else.
    switch (kind){
      case 0:
        return super.toString() + "{numRequests=" + ((Set) this.requests).size() + ", isPaused=" + this.isPaused + "}";
      default:
        return super.toString();
    }

  }
}
