/*
 * Callback that receives either a typed result on success or an error message string on failure.
 */
package net.brarador.quekinhdich.interfaces;

public interface IResultListener<T> {
    void onSuccess(T result);
    void onFail(String ex);
}
