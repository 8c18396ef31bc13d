/*
 * Two reflection helpers. One tests whether a class is a primitive, String, a boxed primitive or
 * Void. The other reduces a generic Type to its raw Class.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ReflectUtils
{

    /**
     * Each check uses equals against one exact class, so the order of the checks does not matter.
     * Because isPrimitive is true for void.class, both void and Void count as simple. A null clazz
     * throws NullPointerException at the first call.
     */
    public static boolean isSimpleType( final Class<?> clazz )
    {
        if ( clazz.isPrimitive() )
            return true;
        if ( clazz.equals( String.class ) )
            return true;
        if ( clazz.equals( Integer.class ) )
            return true;
        if ( clazz.equals( Long.class ) )
            return true;
        if ( clazz.equals( Double.class ) )
            return true;
        if ( clazz.equals( Float.class ) )
            return true;
        if ( clazz.equals( Boolean.class ) )
            return true;
        if ( clazz.equals( Short.class ) )
            return true;
        if ( clazz.equals( Character.class ) )
            return true;
        if ( clazz.equals( Byte.class ) )
            return true;
        if ( clazz.equals( Void.class ) )
            return true;
        return false;
    }

    // any type to Class.
    public static Class<?> getRawClass( Type type )
    {
        // Loops because getRawType returns a Type, which is not always a Class. For example,
        // List<String> becomes List.class after one step. A type variable or a generic array such
        // as List<String>[] reaches the throw.
        while ( !( type instanceof Class ) )
            if ( type instanceof ParameterizedType )
                type = ( (ParameterizedType) type ).getRawType();
            else
                // only Class and ParameterizedType are supported
                throw new IllegalArgumentException( "TODO" );
        return (Class<?>) type;
    }

}
