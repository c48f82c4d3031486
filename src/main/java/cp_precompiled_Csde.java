/*
 * Runs the plugins block of a precompiled Gradle script as a first pass: run makes the dynamic
 * call plugins with an integer and a closure whose body asks for three plugin ids. Each dynamic
 * call goes through a Groovy call site whose name sits in a softly cached array.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.apache.groovy.internal.util.UncheckedThrow;
import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.plugin.devel.internal.precompiled.FirstPassPrecompiledScript;

public class cp_precompiled_Csde extends FirstPassPrecompiledScript {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public cp_precompiled_Csde() {
        super();
        $getCallSiteArray();
    }

    public Object run() {
        try {
            // Index 0 is the plugins site named in $createCallSiteArray_1, and the closure gets
            // this script as both owner and this object.
            return $getCallSiteArray()[0]
                    .callCurrent(this, Integer.valueOf(24), new cp_precompiled_Csde$_run_closure1(this, this));
        } catch (Throwable t) {
            // A script declares no exceptions, yet passes on whatever is thrown, unwrapped.
            UncheckedThrow.rethrow(t);
            // Never reached after rethrow, but the method still needs a return statement.
            return null;
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass asks the runtime for its metaclass; only this exact class caches ClassInfo in
        // the static field.
        if (getClass() != cp_precompiled_Csde.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] ss) {
        ss[0] = "plugins";
    }

    private static CallSiteArray $createCallSiteArray() {
        // The array length must match the number of site names filled in, one here.
        String[] ss = new String[1];
        $createCallSiteArray_1(ss);
        return new CallSiteArray(cp_precompiled_Csde.class, ss);
    }

    // Call sites are cached softly and rebuilt when collected
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }
}
