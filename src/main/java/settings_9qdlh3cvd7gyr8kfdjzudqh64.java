/*
 * Runs a Gradle settings script: run() passes a closure to dependencyResolutionManagement, sets
 * the root project's name to "Clock", then includes the ":app" project. Each dynamic Groovy call
 * goes through a call-site array addressed by position, whose names $createCallSiteArray_1 fills,
 * so indexes 0 to 2 in run() must stay matched to those names. The array is built lazily, passed
 * through Gradle's Instrumented hook and cached in a static SoftReference shared by all instances.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;
import java.lang.reflect.UndeclaredThrowableException;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.initialization.SettingsScript;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class settings_9qdlh3cvd7gyr8kfdjzudqh64 extends SettingsScript implements ScriptOrigin {

    public transient static boolean __$stMC;
    private static final String originalClassName = "_BuildScript_";
    private static final String contentHash = "1ef9b81f6dcb7cc88e4cfe9e093fa4ac";
    private static ClassInfo staticClassInfo;
    private static SoftReference<CallSiteArray> $callSiteArray;


    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentHash;
    }

    public settings_9qdlh3cvd7gyr8kfdjzudqh64() {
        super();
        // Building the call sites here means run() normally finds them already cached.
        $getCallSiteArray();
    }

    public Object run() {
        CallSite[] sites = $getCallSiteArray();
        try {
            sites[0].callCurrent(this, new settings_9qdlh3cvd7gyr8kfdjzudqh64$_run_closure1(this, this));
            // Assigns "Clock" to the name property of the object returned by rootProject; the null
            // argument is the sender.
            ScriptBytecodeAdapter.setProperty("Clock", null, sites[1].callGroovyObjectGetProperty(this), "name");
            return sites[2].callCurrent(this, ":app");
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new UndeclaredThrowableException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their metaclass from initMetaClass; only this exact class uses the
        // ClassInfo cached in staticClassInfo.
        if (getClass() != settings_9qdlh3cvd7gyr8kfdjzudqh64.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo classInfo = staticClassInfo;
            if (classInfo == null) {
                classInfo = staticClassInfo = ClassInfo.getClassInfo(getClass());
            }
            return classInfo.getMetaClass();
        }
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "dependencyResolutionManagement";
        names[1] = "rootProject";
        names[2] = "include";
    }

    private static CallSiteArray $createCallSiteArray() {
        // The size must equal the highest index written in $createCallSiteArray_1 plus one, here
        // 3.
        String[] names = new String[3];
        $createCallSiteArray_1(names);
        return new CallSiteArray(settings_9qdlh3cvd7gyr8kfdjzudqh64.class, names);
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
        // Instrumentation runs before the array is cached, so every array that $getCallSiteArray
        // returns has passed through it.
        Instrumented.groovyCallSites(array);
        return array;
    }

}
