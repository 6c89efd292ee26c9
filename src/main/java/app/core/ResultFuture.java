package app.core;

import java.util.concurrent.Future;

public interface ResultFuture extends Future {
}
