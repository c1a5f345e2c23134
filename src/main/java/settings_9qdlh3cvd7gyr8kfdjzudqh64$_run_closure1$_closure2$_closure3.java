import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class settings_9qdlh3cvd7gyr8kfdjzudqh64$_run_closure1$_closure2$_closure3 extends Closure
        implements GeneratedClosure, ScriptOrigin {
    public transient static boolean __$stMC;
    private static final String originalClassName = "_BuildScript_$_run_closure1$_closure2$_closure3";
    private static final String contentHash = "d04d9ca9ae9016c6a63f2bcab50ba5b0";
    private static ClassInfo $staticClassInfo$;
    private static SoftReference<CallSiteArray> $callSiteArray;


    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentHash;
    }

    public settings_9qdlh3cvd7gyr8kfdjzudqh64$_run_closure1$_closure2$_closure3(Object outerInstance,
            Object thisObject) {
        super(outerInstance, thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object maven) throws Throwable {
        return $getCallSiteArray()[0].callCurrent(this, "https://oss.sonatype.org/content/repositories/snapshots/");
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (getClass() != settings_9qdlh3cvd7gyr8kfdjzudqh64$_run_closure1$_closure2$_closure3.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo classInfo = $staticClassInfo$;
            if (classInfo == null) {
                classInfo = $staticClassInfo$ = ClassInfo.getClassInfo(getClass());
            }
            return classInfo.getMetaClass();
        }
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "url";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(settings_9qdlh3cvd7gyr8kfdjzudqh64$_run_closure1$_closure2$_closure3.class, names);
    }

    // Call sites are held softly and rebuilt once collected.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }

}
