// Stand-in for Google Play services' Api: a token naming the API that a client is built for.
package com.google.android.gms.common.api;

public final class Api {
}
