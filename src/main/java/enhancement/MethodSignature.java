/*
 * Immutable signature: return info, a list of parameter infos and untyped options, kept as passed.
 */
package enhancement;

import java.util.List;

public final class MethodSignature {
    public final TypeDescriptor returnInfo;
    public final List parameterInfos;
    public final Object options;

    public MethodSignature(TypeDescriptor returnInfo, List parameterInfos, Object options) {
        this.returnInfo = returnInfo;
        this.parameterInfos = parameterInfos;
        this.options = options;
    }
}
