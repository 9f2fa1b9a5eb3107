/*
 * Saves and loads single objects with Java serialization in app-private files; a read must use the
 * same filename as the earlier write, and the caller must expect the stored type.
 */
package com.renretix.servicecore.internal.localstorage;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;

public class LocalPersistence {

    /**
     * Held weakly, so the Context must stay reachable elsewhere for reads and writes to work.
     */
    private final WeakReference<Context> context;

    public LocalPersistence(Context context) {
        this.context = new WeakReference<>(context);
    }

    public <T> void writeObjectToFile(T object, String filename) {
        try (FileOutputStream fileOutputStream = context.get().openFileOutput(filename, Context.MODE_PRIVATE);
             ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream)) {

            objectOutputStream.writeObject(object);
            objectOutputStream.flush();
            // After flush has pushed the bytes out of the object stream, this forces them to
            // storage before the streams close.
            fileOutputStream.getFD().sync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public <T> T readObjectFromFile(String filename) {
        T object = null;
        try (FileInputStream fileInputStream = context.get().openFileInput(filename);
             ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream)) {
            object = (T) objectInputStream.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Stays null when the file is missing or unreadable, or when it names an unknown class,
        // because those errors are only printed.
        return object;
    }

}
