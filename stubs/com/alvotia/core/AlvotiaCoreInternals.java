// Stand-in for the Alvotia SDK (com.alvotia), a vendor fraud-signal SDK that no registry here serves and
// whose classes the repo copy lacks. Plain stand-in that lets the project code run: the SDK is never
// active here, so nothing is collected or sent.
package com.alvotia.core;

import android.content.Context;
import android.os.Bundle;

// The SDK's internal classes, under the names the repo's LocationService uses. The SDK is never active
// here (MJ.LC() is false), so LocationService stops itself and the rest is not reached.

final class MJ {
    static boolean LC() { return false; }
}

final class yOa {
    static String LC(Class<?> cls) { return cls.getSimpleName(); }
}

abstract class Fet {
    public abstract void LC();
}

abstract class Gbj extends Fet {
}

final class xqb {
    static xqb Dl() { return new xqb(); }
}

final class Gq3 {
    private Fet task;

    static Gq3 LC() { return new Gq3(); }

    Gq3 Dl(xqb executor) { return this; }

    Gq3 LC(Fet task) { this.task = task; return this; }

    void iS() { if (task != null) task.LC(); }
}

class MP {
}

class Ipv {
}

final class cPJ {
    void LC(Object event) { }
}

final class gR {
    static final gR iS = new gR();

    boolean fx() { return false; }
}

final class rzI {
    static rzI MWm() { return new rzI(); }

    static cPJ cJm() { return new cPJ(); }

    void LC(String tag, Throwable throwable, gR level) { }
}

final class FS {
    static FS LC() { return new FS(); }

    void LC(Context context) { }
}

final class NsX {
    static final NsX Y = new NsX();

    void LC(Context context) { }

    void Dl(Context context) { }
}

final class Y {
    static void LC(Context context) { }
}

final class zR {
    static zR E() { return new zR(); }

    void LC(String action, Bundle extras) { }
}
