/*
 * Spring service for QA entries whose five CRUD methods each forward to the injected QADao and
 * return its result unchanged.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.QADao;
import pe.edu.rentanor.pspsoft.model.QA;

@Service
public class QAService {
    @Autowired
    private QADao daoQA;
    public List<QA> getAll(){return daoQA.getAll();}
    public QA get(int id){return daoQA.get(id);}
    public QA insert(QA qa){return daoQA.insert(qa);}
    public QA update(QA qa){return daoQA.update(qa);}
    /**
     * The boolean comes straight from the DAO's delete.
     */
    public boolean delete(int id){return daoQA.delete(id);}
}
