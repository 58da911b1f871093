/*
 * Builds this schema's type system once, when the class is first initialized, and exposes it
 * through a public constant. It reflectively constructs the implementation class, loaded through
 * this holder's own class loader, and passes the holder class to its constructor. Any lookup or
 * construction failure becomes an unchecked exception during class initialization.
 */
package schemaorg_apache_xmlbeans.system.s32A2924D89A49183F5DC8C9EA3267D67;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * Holder class used to keep the loaded type system.
 */
public class TypeSystemHolder
{

    public final static SchemaTypeSystem typeSystem = loadTypeSystem();

    private TypeSystemHolder()
    {
        //can't create me!
    }

    /**
     * Loads the SchemaTypeSystemImpl into memory.
     */
    private static final SchemaTypeSystem loadTypeSystem()
    {
        Class implClass, argType;
        try
        {
            // Using the holder's loader resolves the implementation from the classpath that loaded
            // this holder.
            implClass = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, ((holderClass == null) ? (holderClass = loadClass("schemaorg_apache_xmlbeans.system.s32A2924D89A49183F5DC8C9EA3267D67.TypeSystemHolder")) : holderClass).getClassLoader());
            argType = (classClass == null) ? (classClass = loadClass("java.lang.Class")) : classClass;
            // Requires a public constructor taking a single Class argument.
            Constructor constructor = implClass.getConstructor( new Class[] { argType });
            return (SchemaTypeSystem) constructor.newInstance(new Object[] { (holderClass == null) ? (holderClass = loadClass("schemaorg_apache_xmlbeans.system.s32A2924D89A49183F5DC8C9EA3267D67.TypeSystemHolder")) : holderClass });
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
            // Covers reflective failures such as a missing constructor or an exception thrown
            // inside it.
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }

    /** call Class.forName(className) but rethrow ClassNotFoundException as NoClassDefFoundError */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // The cause is kept, and callers need not declare a checked exception.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * No initializer here, so values cached while typeSystem initializes above are not reset to
     * null.
     */
    static Class holderClass;
    static Class classClass;
}
