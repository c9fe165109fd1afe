// Stand-in for Google Play services Tasks (not served by the registries here): the result of an
// asynchronous call; its working form is unnamed.CompletionSource.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
}
