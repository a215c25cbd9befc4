/*
 * Handles create, read, update and delete for Empresa entities through an injected JPA
 * EntityManager, with every method under the class-level transaction. Writes use merge, and update
 * and delete start from the row that get loads. Each method catches any exception, prints its
 * message and returns null, or false in the case of delete, instead of letting the exception reach
 * the caller.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.EmpresaDao;
import pe.edu.rentanor.pspsoft.model.Empresa;

@Transactional
@Repository
public class EmpresaDaoImp implements EmpresaDao{
    
    @PersistenceContext
    private EntityManager entityManager;
    
    @Override
     @Transactional
    public List<Empresa> getAll(){
        List<Empresa> list = null;
        try {
            String hql = "from Empresa as e";
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
     @Transactional
    public Empresa get(int id){
       Empresa empresa = null;
        try {
            empresa = entityManager.find(Empresa.class, id);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return empresa;
    }

    @Override
     @Transactional
    public Empresa insert(Empresa empresa){
         Empresa result = null;
        try {
            // Because merge is used, an Empresa that carries an existing id overwrites that row,
            // and the returned managed copy is the one to keep.
            result = entityManager.merge(empresa);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
     @Transactional
    public Empresa update(Empresa empresa){
         Empresa result = null;
        try {
            // Only ruc and razon_social can change here, and each one only when the caller
            // supplies a non-null value, so an all-null argument merges the row unchanged. A
            // missing id makes nuevo null, so the call ends in the catch and returns null.
            Empresa nuevo = this.get(empresa.getId());
            if (empresa.getRuc()!= null) {
                nuevo.setRuc(empresa.getRuc());
            }
            if (empresa.getRazon_social()!= null) {
                nuevo.setRazon_social(empresa.getRazon_social());
            }          
            result = entityManager.merge(nuevo);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
     @Transactional
    public boolean delete(int id){
       boolean result = false;
        try {
            // remove is given the managed copy returned by merge, because the instance from get
            // may no longer be attached. Any exception makes the method return false.
            entityManager.remove(entityManager.merge(this.get(id)));
            result = true;
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
    
}
