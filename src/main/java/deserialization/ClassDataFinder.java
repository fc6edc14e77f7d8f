/*
 * One lookup: the ClassData for a given ClassId.
 */
package deserialization;

import names.ClassId;

public interface ClassDataFinder {
    ClassData findClassData(ClassId classId);
}
