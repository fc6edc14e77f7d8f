package types;

import types.model.TypeConstructorHandle;

public interface TypeConstructor extends TypeConstructorHandle {
}
