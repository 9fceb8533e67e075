// Stand-in for Google Play services' PendingResult: a result that await() computes on the calling thread.
package com.google.android.gms.common.api;

public abstract class PendingResult<R> {
    public abstract R await();
}
