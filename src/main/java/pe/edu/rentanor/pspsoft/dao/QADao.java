/*
 * Declares create, read, update and delete by int id for QA records.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.QA;

public interface QADao {

    List<QA> getAll();
    QA get(int id);
    QA insert(QA qa);
    QA update(QA qa);
    boolean delete(int id);
    
}
