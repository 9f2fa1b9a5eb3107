/*
 * Saves and loads one Java-serialized object per file in the app's private storage, reaching the
 * Context through a weak reference so this helper does not keep it alive. writeObjectToFile
 * replaces the file's content and forces it to disk; readObjectFromFile returns whatever object
 * that file holds. Read failures come back as null rather than as exceptions.
 */
package com.renretix.utils;

import android.content.Context;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;

public class LocalPersistence {

    /**
     * Callers must keep the Context reachable; once it is collected, get() yields null.
     */
    private WeakReference<Context> context;

    public LocalPersistence(Context context) {
        this.context = new WeakReference<>(context);
    }

    /**
     * The cast to T is unchecked, so a stored object of another type fails with ClassCastException
     * only where the caller assigns the result; a missing file, an I/O error or an unknown class
     * all return null.
     */
    public <T> T readObjectFromFile(String file) {
        T object = null;
        ObjectInputStream objectInputStream = null;
        FileInputStream fileIn = null;

        try {
            fileIn = context.get().openFileInput(file);
            objectInputStream = new ObjectInputStream(fileIn);
            // Closing the object stream in finally also closes the underlying file stream; without
            // one, the file stream is closed on its own.
            object = (T) objectInputStream.readObject();
        } catch (FileNotFoundException e) {
            // File not found, don't print error
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException ex) {
                    // Nothing to do here
                }
            } else if (fileIn != null) {
                try {
                    fileIn.close();
                } catch (IOException ex) {
                    // Nothing to do here
                }
            }
        }
        return object;
    }

    public <T> void writeObjectToFile(T shoppingCart, String file) {
        ObjectOutputStream objectOutputStream = null;
        try {
            // MODE_PRIVATE truncates any existing file, so each write replaces the previous
            // object.
            FileOutputStream fileOutputStream = context.get().openFileOutput(file, Context.MODE_PRIVATE);

            try {
                objectOutputStream = new ObjectOutputStream(fileOutputStream);
            } catch (IOException e) {
                // If the object stream cannot be created, the finally block has nothing to close,
                // so the file stream is closed here before rethrowing.
                fileOutputStream.close();
                throw e;
            }
            objectOutputStream.writeObject(shoppingCart);
            objectOutputStream.flush();

            FileDescriptor fd = fileOutputStream.getFD();
            // sync pushes the written bytes to the storage device, so the object is on disk once
            // the method returns normally.
            fd.sync();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException ex) {
                    // Nothing to do here
                }
            }
        }

    }
}
