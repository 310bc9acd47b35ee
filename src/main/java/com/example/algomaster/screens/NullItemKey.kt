package com.example.algomaster.screens

// Default per-item value for lazy list items: always null
class NullItemKey : (Any) -> Nothing? {
   /**
    * The return type Nothing? makes null the only possible result.
    */
   override fun invoke(item: Any): Nothing? {
      return null
   }
}
