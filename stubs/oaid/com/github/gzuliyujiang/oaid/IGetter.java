/*
 * Stand-in for the OAID library's callback (its registry is not reached here); compiled into the app.
 */
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
