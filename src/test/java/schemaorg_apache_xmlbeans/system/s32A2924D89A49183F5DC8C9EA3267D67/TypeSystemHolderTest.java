/*
 * Checks that the holder's static type system loads, is the one XMLBeans finds by name through the
 * class loader, and binds and validates a sample document. It also checks that initializing the
 * holder where XMLBeans cannot be loaded fails with a classpath hint.
 */
package schemaorg_apache_xmlbeans.system.s32A2924D89A49183F5DC8C9EA3267D67;

import static org.junit.Assert.*;

import java.net.URL;
import java.net.URLClassLoader;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

public class TypeSystemHolderTest
{
    @Test
    public void bindsAndValidatesThroughTheLookup() throws Exception
    {
        SchemaTypeSystem system = TypeSystemHolder.typeSystem;
        // The lookup below goes by this name, so it must equal the package of the holder.
        String name = "schemaorg_apache_xmlbeans.system.s32A2924D89A49183F5DC8C9EA3267D67";
        assertEquals(name, system.getName());
        assertNotNull(system.findElement(new QName("urn:example:item", "item")));
        assertSame(system, XmlBeans.typeSystemForClassLoader(TypeSystemHolder.class.getClassLoader(), name));

        String xml = "<item xmlns='urn:example:item'><name>pen</name><count>%s</count></item>";
        XmlObject valid = XmlObject.Factory.parse(String.format(xml, "3"));
        assertSame(system.documentTypes()[0], valid.schemaType());
        assertTrue(valid.validate());
        // Only the count text differs from the valid document, and this version must fail
        // validation.
        assertFalse(XmlObject.Factory.parse(String.format(xml, "three")).validate());
    }

    @Test
    public void saysSoWhenXmlBeansIsMissing() throws Exception
    {
        URL classes = TypeSystemHolder.class.getProtectionDomain().getCodeSource().getLocation();
        try
        {
            // Sees this project's classes, not XMLBeans
            Class.forName(TypeSystemHolder.class.getName(), true, new URLClassLoader(new URL[] { classes }, null));
            fail();
        }
        catch (ExceptionInInitializerError e)
        {
            // The hint is carried in the message of the initializer's cause.
            assertTrue(e.getCause().getMessage().contains("make sure xbean.jar is on the classpath"));
        }
    }
}
