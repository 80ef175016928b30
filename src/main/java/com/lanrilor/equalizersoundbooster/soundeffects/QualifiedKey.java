/*
 * Identifies a value type together with an annotation class, so two keys are equal only when both
 * classes match; of() fills the annotation slot with Unqualified.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * 由限定注解类和值类组成的键。
 */
public final class QualifiedKey {
    // 限定注解类。
    public final Class annotationClass;
    // 值类。
    public final Class valueClass;

    public QualifiedKey(Class unqualified, Class qualified) {
        this.annotationClass = unqualified;
        this.valueClass = qualified;
    }

    public static QualifiedKey of(Class qualified) {
        return new QualifiedKey(Unqualified.class, qualified);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        final QualifiedKey that = (QualifiedKey) obj;

        return valueClass.equals(that.valueClass) && annotationClass.equals(that.annotationClass);
    }

    @Override
    public int hashCode() {
        // Combines both class hashes as 31*value + annotation, consistent with equals, which
        // compares the same two fields.
        int result = valueClass.hashCode();
        result = 31 * result + annotationClass.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Unqualified keys print just the value class name; others print as "@a.Q a.V", annotation
        // first.
        return annotationClass == Unqualified.class ?
                valueClass.getName() : "@" + annotationClass.getName() + " " + valueClass.getName();
    }
}
