// Stand-in for Chilkat (com.chilkatsoft), which no registry here serves: the byte buffer class.
package com.chilkatsoft;

import java.io.ByteArrayOutputStream;

public class CkByteData {
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public void appendByteArray(byte[] bytes) { data.write(bytes, 0, bytes.length); }

    public byte[] toByteArray() { return data.toByteArray(); }

    public int getSize() { return data.size(); }
}
