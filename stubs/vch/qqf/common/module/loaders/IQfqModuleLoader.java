// Stand-in for the maker's SDK interface vch.qqf.common.module.loaders.IQfqModuleLoader (the SDK is not
// to be had): the type of the generated IQfqModuleLoader$$<module> classes, which put their module
// classes into IQfqModule.moduleMap by name.
package vch.qqf.common.module.loaders;

import java.util.HashMap;

public interface IQfqModuleLoader {
    void loadInto(HashMap<String, Class<?>> moduleMap);
}
