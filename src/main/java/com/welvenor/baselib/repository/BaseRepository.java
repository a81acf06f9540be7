/*
 * Empty abstract base that the repository classes here extend.
 */
package com.welvenor.baselib.repository;

public abstract class BaseRepository {
}
