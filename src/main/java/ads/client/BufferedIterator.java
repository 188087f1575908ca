/*
 * Lazily buffered iterator: hasNext calls fetchNext at most once per element and caches the value
 * until next hands it over. fetchNext signals the end by returning endOfData().
 */
package ads.client;

import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class BufferedIterator implements Iterator {
   private Object nextValue;
   // 1 = ready, 2 = not ready, 3 = done, 4 = failed
   private int state = 2;

   protected BufferedIterator() {
   }

   protected final Object endOfData() {
      this.state = 3;
      return null;
   }

   @Override
   public final boolean hasNext() {
      // State 4 is set before fetchNext runs, so if fetchNext throws or calls hasNext itself,
      // every later call fails this check.
      Preconditions.checkArgument(this.state != 4);
      switch (this.state) {
         case 0:
            throw null;
         case 3:
            return false;
         case 1:
            return true;
         default:
            this.state = 4;
            this.nextValue = this.fetchNext();
            // A null from fetchNext is a valid element; only the state that endOfData sets marks
            // the end.
            if (this.state != 3) {
               this.state = 1;
               return true;
            } else {
               return false;
            }
      }
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         this.state = 2;
         Object value = this.nextValue;
         this.nextValue = null;
         return value;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   protected abstract Object fetchNext();
}
